// Stand-in for the game's base class of screens.
package net.minecraft.client.gui.screens;

public class Screen {
}
