package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Fabric Loader's API: the config folder, under the game folder that the
 * fabric.gameDir property names, and the entrypoints that the loader's agent hands on.
 */
public class FabricLoader {
    public static final Map<String, List<String>> ENTRYPOINTS = new HashMap<>();
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of(System.getProperty("fabric.gameDir", "."), "config");
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        if (ENTRYPOINTS.isEmpty()) throw new IllegalStateException("The game was not started through the loader's agent");
        List<T> entrypoints = new ArrayList<>();
        for (String name : ENTRYPOINTS.getOrDefault(key, List.of())) {
            try {
                entrypoints.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Entrypoint " + name + " could not be created", e);
            }
        }
        return entrypoints;
    }
}
