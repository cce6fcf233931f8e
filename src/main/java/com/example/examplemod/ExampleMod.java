/*
 * Draws a HUD that shows durability for the held item and the worn armour, using colour, position
 * and scale held in public static fields. Config fills and saves these fields.
 * DurabilityConfigScreen edits them live, and the key handler opens that screen. Each GUI render
 * pass computes one colour and draws a line for the hand item, then stacks one line per damageable
 * armour piece below it.
 */
package com.example.examplemod;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("examplemod")
public class ExampleMod {
    /**
     * These defaults match Config's defaults, so the HUD looks the same before the config loads.
     * showArmor has no config entry.
     */
    public static float xPercent = 0.05f;
    public static float yPercent = 0.05f;
    public static float scale = 1.0f;
    public static int red = 0;
    public static int green = 255;
    public static int blue = 0;
    public static boolean rainbowMode = false;
    public static boolean showArmor = true;

    /**
     * Registers this instance for the key and render handlers, and registers SPEC, whose Loading
     * event runs Config.sync.
     */
    public ExampleMod() {
        MinecraftForge.EVENT_BUS.register(this);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        if (event.getKey() == 79 && event.getAction() == 1) {
            // Opens the editor only when f_91074_ is set and f_91080_ is empty, so it never
            // replaces another open screen.
            if (mc.f_91074_ != null && mc.f_91080_ == null) {
                mc.m_91152_(new DurabilityConfigScreen());
            }
        }
    }

    @SubscribeEvent
    public void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // Drawing is skipped when any of these checks hits, which also hides the HUD while the
        // editor shows its own preview.
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_ || mc.f_91080_ != null) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();
        int finalColor;
        if (rainbowMode) {
            float hue = (System.currentTimeMillis() % 4000L) / 4000f;
            finalColor = Color.HSBtoRGB(hue, 0.8f, 1.0f);
        } else {
            finalColor = 0xFF000000 | (red << 16) | (green << 8) | blue;
        }

        // Converts the fractions into pixels; a width of 480 at 0.05 gives 24.
        int startX = (int) (mc.m_91268_().m_85445_() * xPercent);
        int startY = (int) (mc.m_91268_().m_85446_() * yPercent);

        ItemStack mainHand = mc.f_91074_.m_21205_();
        if (!mainHand.m_41619_() && mainHand.m_41763_()) {
            renderDurability(guiGraphics, mainHand, startX, startY, "Hand", finalColor);
        }

        if (showArmor) {
            // Spacing grows with scale; 1.5 gives 18 pixels. Rows start at 1, so armour sits below
            // the hand line even when that line is absent.
            int offset = (int) (12 * scale);
            int row = 1;
            // Runs from slot 3 down to 0, which lists helmet first by getArmorLabel's mapping. row
            // increases only when a line is drawn, which leaves no gaps.
            for (int i = 3; i >= 0; i--) {
                ItemStack s = mc.f_91074_.m_150109_().f_35975_.get(i);
                if (!s.m_41619_() && s.m_41763_()) {
                    renderDurability(guiGraphics, s, startX, startY + (row * offset), getArmorLabel(i), finalColor);
                    row++;
                }
            }
        }
    }

    private void renderDurability(GuiGraphics guiGraphics, ItemStack stack, int x, int y, String label, int color) {
        int max = stack.m_41776_();
        // Remaining uses are the maximum minus the damage, and the percentage uses integer
        // division: max 250 with 230 damage gives 20 and 8%.
        int current = max - stack.m_41773_();
        int pct = (current * 100) / max;

        int drawColor = color;
        // Below 10%, the text turns white on alternate 500 ms intervals, which makes it blink.
        if (pct < 10 && (System.currentTimeMillis() / 500 % 2 == 0)) drawColor = 0xFFFFFFFF;

        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0f);
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, label + ": " + current + " (" + pct + "%)", (int)(x / scale), (int)(y / scale), drawColor, true);
        guiGraphics.m_280168_().m_85849_();
    }

    /**
     * Maps the loop's slot indexes to labels; any other index gets "Armor".
     */
    private String getArmorLabel(int i) {
        return switch (i) {
            case 3 -> "Helmet";
            case 2 -> "Chestplate";
            case 1 -> "Leggings";
            case 0 -> "Boots";
            default -> "Armor";
        };
    }
}
