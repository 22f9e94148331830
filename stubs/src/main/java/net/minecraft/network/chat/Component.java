// Stand-in for the game's chat text component.
package net.minecraft.network.chat;

public interface Component {
    Style m_7383_();

    static Component m_237119_() {
        return m_237113_("");
    }

    static Component m_237113_(String text) {
        Style style = new Style();
        return () -> style;
    }
}
