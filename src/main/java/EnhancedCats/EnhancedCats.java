package EnhancedCats;

import ServerConfig.ConfigManager;

import net.fabricmc.api.ModInitializer;

/**
 * The mod's main entrypoint: reads the settings at start.
 */
public class EnhancedCats implements ModInitializer {
    @Override
    public void onInitialize() {
        ConfigManager.load();
    }
}
