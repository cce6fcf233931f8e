// Stand-in for Forge's RenderGuiEvent, written from what this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public class RenderGuiEvent {
    public static class Post {
        private final GuiGraphics guiGraphics;

        public Post(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }

        public GuiGraphics getGuiGraphics() { return guiGraphics; }
    }
}
