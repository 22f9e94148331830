// Stand-in for Forge's access to a mod's mods.toml entries.
package net.minecraftforge.forgespi.language;

import java.util.Optional;

public interface IConfigurable {
    <T> Optional<T> getConfigElement(String... key);
}
