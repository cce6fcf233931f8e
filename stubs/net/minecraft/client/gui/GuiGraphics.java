// Stand-in for the game's GuiGraphics, written from what this mod calls: it records each text drawn.
package net.minecraft.client.gui;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }

    public void m_280056_(Minecraft.Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("draw \"%s\" at %d,%d color %08x scale %s", text, x, y, color, pose.scales.peek()));
    }

    /**
     * Draws at x unchanged, where the game subtracts half the text width to centre it.
     */
    public void m_280137_(Minecraft.Font font, String text, int x, int y, int color) { m_280056_(font, text, x, y, color, true); }

    public static class PoseStack {
        private final Deque<Float> scales = new ArrayDeque<>(List.of(1.0f));

        public void m_85836_() { scales.push(scales.peek()); }

        public void m_85841_(float x, float y, float z) { scales.push(scales.pop() * x); }

        public void m_85849_() { scales.pop(); }
    }
}
