// Stand-in for Forge's ModLoadingContext, written from what this mod calls.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    final Map<ModConfig.Type, ForgeConfigSpec> configs = new HashMap<>();

    /**
     * One context for all mods, unlike Forge's per-mod one.
     */
    public static ModLoadingContext get() { return CONTEXT; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }
}
