// Stand-in for Forge's description of a mod file.
package net.minecraftforge.forgespi.language;

import java.util.List;

public interface IModFileInfo {
    List<IModInfo> getMods();
}
