// Fabric Loader stand-in: FabricLoader, with the config dir that the launcher makes in the game dir.
package net.fabricmc.loader.api;

import java.nio.file.Path;

import net.fabricmc.loader.Knot;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Knot.gameDir.resolve("config");
    }
}
