// Stand-in for the game's client start: loads the mod and runs each line of standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import com.example.examplemod.Config;
import com.example.examplemod.ExampleMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

public class Main {
    private static final Minecraft mc = Minecraft.m_91087_();
    private static Screen shown;

    /**
     * Ignores its arguments and reads commands until standard input ends, where the game's
     * Main.main parses launch options and starts the client.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load(ExampleMod.class, Config.class);
        mc.f_91074_ = new Minecraft.Player();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) run(line, System.out);
    }

    public static void run(String line, PrintStream out) throws Exception {
        String[] w = line.trim().split("\\s+");
        double[] n = Arrays.stream(w).skip(1).mapToDouble(Double::parseDouble).toArray();
        Screen screen = mc.f_91080_;
        switch (w[0]) {
            case "hand" -> mc.f_91074_.mainHand = new ItemStack(1, (int) n[0], (int) n[1]);
            case "armor" -> mc.f_91074_.m_150109_().f_35975_.set((int) n[0], new ItemStack(1, (int) n[1], (int) n[2]));
            case "key" -> {
                int action = n.length > 1 ? (int) n[1] : 1;
                if (action == 1 && screen != null) screen.m_7933_((int) n[0], 0, 0);
                MinecraftForge.EVENT_BUS.post(new InputEvent.Key((int) n[0], action));
            }
            case "drag" -> { if (screen != null) screen.m_7979_(n[0], n[1], 0, 0, 0); }
            case "scroll" -> { if (screen != null) screen.m_6050_(0, 0, n[0]); }
            case "frame" -> {
                GuiGraphics graphics = new GuiGraphics();
                MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
                if (screen != null) screen.m_88315_(graphics, 0, 0, 0);
                graphics.drawn.forEach(out::println);
            }
            case "reload" -> ModLoader.reload();
        }
        if (mc.f_91080_ != shown) out.println("screen: " + ((shown = mc.f_91080_) == null ? "none" : shown.title.text()));
    }
}
