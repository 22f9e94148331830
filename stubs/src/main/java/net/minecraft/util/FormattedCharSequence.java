// Stand-in for the game's styled text that the renderer draws.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public interface FormattedCharSequence {
    boolean m_13731_(FormattedCharSink sink);

    static FormattedCharSequence m_13714_(String text, Style style) {
        return sink -> {
            for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
                sink.m_6411_(i, style, text.codePointAt(i));
            }
            return true;
        };
    }
}
