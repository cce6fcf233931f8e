// Stand-in for Forge's mod loader: builds the mod named in META-INF/mods.toml and loads its config.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class ModLoader {
    private static final MinecraftForge.EventBus MOD_BUS = new MinecraftForge.EventBus();
    private static String modId;

    public static void load(Class<?>... classes) throws Exception {
        try (InputStream in = ModLoader.class.getResourceAsStream("/META-INF/mods.toml")) {
            modId = new TomlParser().parse(in).<List<Config>>get("mods").get(0).get("modId");
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) c.getConstructor().newInstance();
        }
        loadConfigs();
        MOD_BUS.post(new ModConfigEvent.Loading());
    }

    /**
     * Reloading is posted only when reload is called here, whereas Forge posts it itself when it
     * sees the config file change on disk.
     */
    public static void reload() throws Exception {
        loadConfigs();
        MOD_BUS.post(new ModConfigEvent.Reloading());
    }

    private static void loadConfigs() throws Exception {
        Files.createDirectories(Path.of("config"));
        ModLoadingContext.get().configs.forEach((type, spec) ->
                spec.load(Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml")));
    }
}
