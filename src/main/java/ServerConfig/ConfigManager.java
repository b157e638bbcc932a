package ServerConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Writes EnhancedCatsConfig.INSTANCE to a JSON file in the game's config folder and reads it back.
 */
public class ConfigManager {
    /**
     * Reads into INSTANCE itself, so the settings screen's bindings, which hold that instance, keep
     * seeing every loaded value.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting()
            .registerTypeAdapter(EnhancedCatsConfig.class, (InstanceCreator<EnhancedCatsConfig>) type -> EnhancedCatsConfig.INSTANCE)
            .create();

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("enhancedcats.json");
    }

    public static void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(EnhancedCatsConfig.INSTANCE));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * With no file yet the current values, the defaults at start, stand.
     */
    public static void load() {
        Path file = file();
        if (!Files.exists(file)) return;
        try (Reader reader = Files.newBufferedReader(file)) {
            GSON.fromJson(reader, EnhancedCatsConfig.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
