// Stand-in for the game's Screen, written from what this mod calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component title;
    public int f_96543_, f_96544_;
    public Minecraft.Font f_96547_;

    protected Screen(Component title) { this.title = title; }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

    public void m_280273_(GuiGraphics guiGraphics) {}

    /**
     * Closes on key 256 without asking m_7043_ and handles no other key, unlike the game's Screen.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 256) return false;
        m_7379_();
        return true;
    }

    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }

    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }

    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }

    public boolean m_7043_() { return true; }
}
