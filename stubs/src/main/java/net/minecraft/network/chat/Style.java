// Stand-in for the game's text style.
package net.minecraft.network.chat;

public class Style {
}
