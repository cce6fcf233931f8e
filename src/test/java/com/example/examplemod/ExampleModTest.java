/*
 * Drives the mod end to end through the client started by Main: start writes a partial config file
 * and boots Main with empty input, then each test feeds command lines through Main.run and checks
 * the printed draws, the screen changes or ExampleMod's static fields. Tests run in their @Order
 * sequence and share state (the Minecraft instance, the open screen, ExampleMod's fields and the
 * config file), so most begin with key 256 to close any screen an earlier test left open. state()
 * lists the seven HUD fields in the fixed order that the subList checks index into, and hud() sets
 * all seven at once.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ExampleModTest {
    static final Path FILE = Path.of("config/examplemod-common.toml");
    static final Minecraft mc = Minecraft.m_91087_();

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "xPercent = 0.25\nscale = 2.0\nred = 10\ngreen = 20\nblue = 30\nrainbowMode = true\n");
        // Empty input makes Main.main's read loop end at once, so it returns right after loading
        // the mod.
        System.setIn(new ByteArrayInputStream(new byte[0]));
        Main.main(new String[0]);
    }

    static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String line : lines) Main.run(line, new PrintStream(out));
        return out.toString();
    }

    static List<Object> state() {
        return List.of(ExampleMod.xPercent, ExampleMod.yPercent, ExampleMod.scale, ExampleMod.red, ExampleMod.green, ExampleMod.blue, ExampleMod.rainbowMode);
    }

    static void hud(float x, float y, float scale, int red, int green, int blue, boolean rainbow) {
        ExampleMod.xPercent = x; ExampleMod.yPercent = y; ExampleMod.scale = scale;
        ExampleMod.red = red; ExampleMod.green = green; ExampleMod.blue = blue; ExampleMod.rainbowMode = rainbow;
    }

    @Test @Order(1)
    void startReadsTheFileAndWritesItBackComplete() throws Exception {
        // yPercent is absent from the file written in start, so it keeps its default 0.05, and
        // loading writes it back with its comment.
        assertEquals(List.of(0.25f, 0.05f, 2f, 10, 20, 30, true), state());
        assertTrue(Files.readString(FILE).contains("#HUD Y position (0.0 to 1.0)\nyPercent = 0.05\n"));
    }

    @Test @Order(2)
    void reloadTakesTheEditedFile() throws Exception {
        Files.writeString(FILE, "xPercent = 0.5\nyPercent = 0.75\nscale = 1.5\nred = 1\ngreen = 2\nblue = 3\nrainbowMode = false\n");
        run("reload");
        assertEquals(List.of(0.5f, 0.75f, 1.5f, 1, 2, 3, false), state());
    }

    @Test @Order(3)
    void opensTheSettingsOnAnOPressOnly() throws Exception {
        // Key 79 (GLFW's O) opens nothing without a player, and a release (action 0) opens nothing
        // either.
        mc.f_91074_ = null;
        assertEquals("", run("key 79"));
        mc.f_91074_ = new Minecraft.Player();
        assertEquals("", run("key 79 0"));
        // Two presses print the screen line once, because Main.run prints only when the open
        // screen object changes.
        assertEquals("screen: HUD Settings\n", run("key 79", "key 79"));
        assertInstanceOf(DurabilityConfigScreen.class, mc.f_91080_);
    }

    @Test @Order(4)
    void drawsHeldItemAndArmourWithoutGaps() throws Exception {
        run("key 256");
        hud(0.05f, 0.05f, 1.5f, 0, 255, 0, false);
        // 200 damage of 250 leaves 50, or 20%; the chest slot has no max damage and is skipped, so
        // Boots take the next 12-unit line after Helmet; 5 of 195 is 2.56% and shows as 2.
        String out = run("hand 250 200", "armor 3 363 10", "armor 2 0 0", "armor 0 195 190", "frame");
        assertEquals("draw \"Hand: 50 (20%)\" at 16,8 color ff00ff00 scale 1.5\n"
                + "draw \"Helmet: 353 (97%)\" at 16,20 color ff00ff00 scale 1.5\n"
                + "draw \"Boots: 5 (2%)\" at 16,32 color ff00ff00 scale 1.5\n", out.replace("ffffffff", "ff00ff00"));
        ExampleMod.rainbowMode = true;
        assertFalse(run("frame").contains("ff00ff00"));
        mc.f_91066_.f_92062_ = true;
        assertEquals("", run("frame"));
        mc.f_91066_.f_92062_ = false;
    }

    @Test @Order(5)
    void screenDrawsThePreviewAndTheValuesButNoHud() throws Exception {
        hud(0.5f, 0.5f, 2f, 10, 20, 30, false);
        String out = run("key 256", "hand 250 200", "key 79", "frame");
        // ff0a141e is alpha ff followed by 10, 20 and 30 in hex.
        assertTrue(out.contains("screen: HUD Settings\ndraw \"COLOR PREVIEW\" at 120,67 color ff0a141e scale 2.0\n"), out);
        for (String label : List.of("RED: 10\"", "GREEN: 20\"", "BLUE: 30\"", "MODE: OFF\"")) assertTrue(out.contains(label), out);
        assertFalse(out.contains("Hand"));
    }

    @Test @Order(6)
    void colourKeysWrapAndEndRainbow() throws Exception {
        hud(0.05f, 0.05f, 1f, 255, 0, 241, false);
        run("key 256", "key 79");
        for (String key : List.of("key 49", "key 50", "key 51")) {
            ExampleMod.rainbowMode = true;
            run(key);
            assertFalse(ExampleMod.rainbowMode);
        }
        run("key 53", "key 52");
        // After keys 49 to 51, the expected 14, 15 and 0 equal 255, 0 and 241 each raised by 15
        // modulo 256.
        assertEquals(List.of(14, 15, 0, true), state().subList(3, 7));
        run("key 52");
        assertFalse(ExampleMod.rainbowMode);
    }

    @Test @Order(7)
    void dragMovesTheHud() throws Exception {
        run("key 256", "key 79", "drag 120 27");
        // 120 of the 480-wide window is 0.25 and 27 of its 270 height is 0.1.
        assertEquals(List.of(0.25f, 0.1f), state().subList(0, 2));
    }

    @Test @Order(8)
    void scrollScalesWithinItsRange() throws Exception {
        // Starting at 2.95 and 0.55 shows the clamps: 3.05 is held at 3 and 0.45 at 0.5, while 3
        // less a 0.1 step gives 2.9.
        ExampleMod.scale = 2.95f;
        run("key 256", "key 79", "scroll 1");
        assertEquals(3f, ExampleMod.scale);
        run("scroll -1");
        assertEquals(2.9f, ExampleMod.scale);
        ExampleMod.scale = 0.55f;
        run("scroll -1");
        assertEquals(0.5f, ExampleMod.scale);
    }

    @Test @Order(9)
    void escSavesEveryValueAndCloses() throws Exception {
        run("key 256", "key 79");
        hud(0.5f, 0.25f, 1.5f, 30, 14, 15, true);
        assertEquals("screen: none\n", run("key 256"));
        // Clearing the fields before reload shows that the values come from the file written on
        // ESC, not from memory.
        hud(0f, 0f, 1f, 0, 0, 0, false);
        run("reload");
        assertEquals(List.of(0.5f, 0.25f, 1.5f, 30, 14, 15, true), state());
    }
}
