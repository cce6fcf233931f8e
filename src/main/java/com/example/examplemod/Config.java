/*
 * Declares the HUD settings as Forge config entries and keeps them in step with the static fields
 * on ExampleMod. The Loading and Reloading events both run sync, which copies each entry into the
 * matching field. The screen edits those fields directly, and save copies them back into the
 * entries and writes the spec, so the fields stay the working copy between those two calls.
 */
package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Stored as a fraction of the screen size, so 0.05 on a 640-pixel-wide axis puts the HUD 32
     * pixels in.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> X_PERCENT = BUILDER.comment("HUD X position (0.0 to 1.0)").define("xPercent", 0.05);
    public static final ForgeConfigSpec.ConfigValue<Double> Y_PERCENT = BUILDER.comment("HUD Y position (0.0 to 1.0)").define("yPercent", 0.05);
    public static final ForgeConfigSpec.ConfigValue<Double> SCALE = BUILDER.comment("HUD Scale").define("scale", 1.0);
    public static final ForgeConfigSpec.ConfigValue<Integer> RED = BUILDER.define("red", 0);
    public static final ForgeConfigSpec.ConfigValue<Integer> GREEN = BUILDER.define("green", 255);
    public static final ForgeConfigSpec.ConfigValue<Integer> BLUE = BUILDER.define("blue", 0);
    public static final ForgeConfigSpec.ConfigValue<Boolean> RAINBOW = BUILDER.define("rainbowMode", false);

    /**
     * Built after every define above, because static fields initialize in textual order and an
     * entry defined after build would not be part of SPEC.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Narrows the double entries to float for the HUD fields; the int and boolean entries are
     * copied as they are.
     */
    public static void sync() {
        ExampleMod.xPercent = X_PERCENT.get().floatValue();
        ExampleMod.yPercent = Y_PERCENT.get().floatValue();
        ExampleMod.scale = SCALE.get().floatValue();
        ExampleMod.red = RED.get();
        ExampleMod.green = GREEN.get();
        ExampleMod.blue = BLUE.get();
        ExampleMod.rainbowMode = RAINBOW.get();
    }

    /**
     * Widens each float back to double before set, then SPEC.save persists all seven entries
     * together.
     */
    public static void save() {
        X_PERCENT.set((double) ExampleMod.xPercent);
        Y_PERCENT.set((double) ExampleMod.yPercent);
        SCALE.set((double) ExampleMod.scale);
        RED.set(ExampleMod.red);
        GREEN.set(ExampleMod.green);
        BLUE.set(ExampleMod.blue);
        RAINBOW.set(ExampleMod.rainbowMode);
        SPEC.save();
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent.Loading event) { sync(); }
    @SubscribeEvent
    static void onReload(final ModConfigEvent.Reloading event) { sync(); }
}
