// Stand-in for Forge's description of a loaded mod.
package net.minecraftforge.forgespi.language;

public interface IModInfo {
    String getDisplayName();

    IModFileInfo getOwningFile();

    IConfigurable getConfig();
}
