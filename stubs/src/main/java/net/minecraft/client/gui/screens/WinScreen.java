// Stand-in for the game's end credits screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.FormattedCharSequence;

public class WinScreen extends Screen {
    private List<FormattedCharSequence> lines;

    public void init() {
        lines = new ArrayList<>();
    }

    // Stands in for the game's renderer: one line of text a line.
    public void render() {
        lines.forEach(line -> {
            StringBuilder text = new StringBuilder();
            line.m_13731_((index, style, codePoint) -> {
                text.appendCodePoint(codePoint);
                return true;
            });
            System.out.println(text);
        });
    }
}
