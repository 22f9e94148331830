// Stand-in for Forge's list of loaded mods, read from every META-INF/mods.toml on the class path.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.forgespi.language.IConfigurable;
import net.minecraftforge.forgespi.language.IModFileInfo;
import net.minecraftforge.forgespi.language.IModInfo;

public class ModList {
    private static ModList instance;
    private final List<IModInfo> mods = new ArrayList<>();

    private ModList() throws IOException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            List<IModInfo> fileMods = new ArrayList<>();
            IModFileInfo file = () -> fileMods;
            // Only the mods tables are read here, while Forge also reads and checks each file's
            // top-level keys.
            List<Config> tables = new TomlParser().parse(url).get("mods");
            tables.forEach(table -> fileMods.add(new ModInfo(table, file)));
            mods.addAll(fileMods);
        }
    }

    /**
     * This stub builds the list from the class path on the first call, whereas Forge fills its
     * list while loading mods.
     */
    public static ModList get() {
        if (instance == null) {
            try {
                instance = new ModList();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    public List<IModInfo> getMods() {
        return mods;
    }

    public int size() {
        return mods.size();
    }

    private record ModInfo(Config table, IModFileInfo file) implements IModInfo, IConfigurable {
        public String getDisplayName() {
            return table.getOrElse("displayName", () -> table.get("modId"));
        }

        public IModFileInfo getOwningFile() {
            return file;
        }

        public IConfigurable getConfig() {
            return this;
        }

        public <T> Optional<T> getConfigElement(String... key) {
            return table.getOptional(Arrays.asList(key));
        }
    }
}
