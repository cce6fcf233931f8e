/*
 * Provides an in-game editor for the HUD settings that changes ExampleMod's static fields live.
 * The drawing method shows a colour preview at the current position and scale, with help text
 * below it. Keys step the colour channels or toggle rainbow mode, dragging moves the HUD and
 * scrolling resizes it. On close, Config.save writes everything back.
 */
package com.example.examplemod;

import java.awt.Color;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class DurabilityConfigScreen extends Screen {
    public DurabilityConfigScreen() { super(Component.m_237113_("HUD Settings")); }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);

        // Turns the stored fractions into pixels with the same formula the HUD uses, so the
        // preview sits where the HUD will be drawn.
        int startX = (int)(this.f_96543_ * ExampleMod.xPercent);
        int startY = (int)(this.f_96544_ * ExampleMod.yPercent);
        float scale = ExampleMod.scale;
        int previewColor;
        if (ExampleMod.rainbowMode) {
            // The hue cycles once every 4000 ms; at 2000 ms into a cycle it is 0.5. HSBtoRGB
            // returns a colour with full alpha.
            float hue = (System.currentTimeMillis() % 4000L) / 4000f;
            previewColor = Color.HSBtoRGB(hue, 0.8f, 1.0f);
        } else {
            // Packs opaque ARGB; red 0, green 255, blue 0 gives 0xFF00FF00.
            previewColor = 0xFF000000 | (ExampleMod.red << 16) | (ExampleMod.green << 8) | ExampleMod.blue;
        }

        // The pose is pushed before scaling and popped after, so the scale affects only this text.
        // The coordinates are divided by the scale so they land back on startX and startY; startX
        // 40 at scale 2 is drawn at 20.
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0f);
        guiGraphics.m_280056_(this.f_96547_, "COLOR PREVIEW", (int)(startX / scale), (int)(startY / scale), previewColor, true);
        guiGraphics.m_280168_().m_85849_();

        // The help lines are anchored 85 pixels above f_96544_ and centred on half of f_96543_.
        int y = this.f_96544_ - 85;
        guiGraphics.m_280137_(this.f_96547_, "DRAG: Move | SCROLL: Scale", this.f_96543_ / 2, y, 0xFFFFFFFF);
        guiGraphics.m_280137_(this.f_96547_, "[1] RED: " + ExampleMod.red, this.f_96543_ / 2, y + 15, 0xFFFF5555);
        guiGraphics.m_280137_(this.f_96547_, "[2] GREEN: " + ExampleMod.green, this.f_96543_ / 2, y + 25, 0xFF55FF55);
        guiGraphics.m_280137_(this.f_96547_, "[3] BLUE: " + ExampleMod.blue, this.f_96543_ / 2, y + 35, 0xFF5555FF);
        int rainbowTextColor = ExampleMod.rainbowMode ? 0xFF55FF55 : 0xFFFFFFFF;
        guiGraphics.m_280137_(this.f_96547_, "[4] RAINBOW MODE: " + (ExampleMod.rainbowMode ? "ON" : "OFF"), this.f_96543_ / 2, y + 50, rainbowTextColor);
        guiGraphics.m_280137_(this.f_96547_, "ESC to Save and Close", this.f_96543_ / 2, y + 70, 0xFFAAAAAA);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Each press adds 15 modulo 256, so a channel wraps from 255 to 14. Picking a channel
        // turns rainbow mode off so the chosen colour shows.
        if (keyCode == 49) { ExampleMod.red = (ExampleMod.red + 15) % 256; ExampleMod.rainbowMode = false; return true; }
        if (keyCode == 50) { ExampleMod.green = (ExampleMod.green + 15) % 256; ExampleMod.rainbowMode = false; return true; }
        if (keyCode == 51) { ExampleMod.blue = (ExampleMod.blue + 15) % 256; ExampleMod.rainbowMode = false; return true; }
        if (keyCode == 52) { ExampleMod.rainbowMode = !ExampleMod.rainbowMode; return true; }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Any button drag sets the position from the pointer alone; a pointer at 320 of 640 gives
        // 0.5.
        ExampleMod.xPercent = (float) (mouseX / this.f_96543_);
        ExampleMod.yPercent = (float) (mouseY / this.f_96544_);
        return true;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // Steps of 0.1, clamped to the range 0.5 to 3.0.
        if (delta > 0) ExampleMod.scale = Math.min(ExampleMod.scale + 0.1f, 3.0f);
        else ExampleMod.scale = Math.max(ExampleMod.scale - 0.1f, 0.5f);
        return true;
    }

    // Persist the edited settings when the screen is closed
    @Override
    public void m_7379_() {
        Config.save();
        super.m_7379_();
    }

    @Override
    public boolean m_7043_() { return false; }
}
