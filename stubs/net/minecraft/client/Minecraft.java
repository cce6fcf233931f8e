// Stand-in for the game's Minecraft client, written from what this mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    private final Window window = new Window();

    public static Minecraft m_91087_() { return INSTANCE; }

    public Window m_91268_() { return window; }

    /**
     * Sets size and font directly, without the init call that the game's setScreen makes on the
     * screen.
     */
    public void m_91152_(Screen screen) {
        if (screen != null) {
            screen.f_96543_ = window.m_85445_();
            screen.f_96544_ = window.m_85446_();
            screen.f_96547_ = f_91062_;
        }
        f_91080_ = screen;
    }

    public static class Player {
        public ItemStack mainHand = new ItemStack(0, 0, 0);
        private final Inventory inventory = new Inventory();

        public ItemStack m_21205_() { return mainHand; }

        public Inventory m_150109_() { return inventory; }
    }

    public static class Inventory {
        public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, new ItemStack(0, 0, 0)));
    }

    public static class Options {
        public boolean f_92062_;
    }

    public static class Font {}

    public static class Window {
        /**
         * Fixed at 480 by 270, unlike the game, where the size follows the window.
         */
        public int m_85445_() { return 480; }

        public int m_85446_() { return 270; }
    }
}
