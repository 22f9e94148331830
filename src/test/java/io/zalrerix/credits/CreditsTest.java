/*
 * Captures standard output, where the WinScreen stub prints each of its lines when rendered, and
 * compares it with the expected credits. One test runs the stub client end to end. The other calls
 * ClientEventHandler.onScreenInit by hand with one Pre event and two Post events, yet expects the
 * same text, so no line may be added twice.
 */
package io.zalrerix.credits;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.gui.screens.WinScreen;
import net.minecraft.client.main.Main;
import net.minecraftforge.client.event.ScreenEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import io.zalrerix.credits.event.ClientEventHandler;

public class CreditsTest {
    // The mod's own mods.toml and the test one: a mod's authors come from the first mod of its file.
    private static final String CREDITS = String.join("\n", "", "", "A big shoutout to all these mod authors:", "",
            "=== Mod Credits ===", "", "alice - second", "alice - Test Mod", "Unknown - Credits Mod", "", "",
            "Thank you for playing!", "");

    /**
     * Holds all printed text; the empty strings in CREDITS stand for blank lines and for the
     * newline that println writes after the last line.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;

    @Before
    public void captureOutput() {
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(stdout);
    }

    @Test
    public void clientLoadsTheModAndShowsTheCreditsOnTheWinScreen() throws Exception {
        Main.main(new String[0]);
        assertEquals(CREDITS, out.toString());
    }

    @Test
    public void creditsAreAddedOnceAndNotBeforeTheLinesExist() {
        WinScreen screen = new WinScreen();
        // This event comes before init, while the screen's line list is still null.
        ClientEventHandler.onScreenInit(new ScreenEvent.Init.Pre(screen));
        screen.init();
        ClientEventHandler.onScreenInit(new ScreenEvent.Init.Post(screen));
        ClientEventHandler.onScreenInit(new ScreenEvent.Init.Post(screen));
        screen.render();
        assertEquals(CREDITS, out.toString());
    }
}
