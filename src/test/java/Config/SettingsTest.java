/*
 * Drives the mod as the loader would: start runs the main entrypoints, which load the settings
 * file, and open builds the settings screen through the modmenu entrypoint. Options are found by
 * their shown names, edited as pending values and applied by the screen's save. After each test
 * the shared settings are back at their defaults and no file is left.
 */
package Config;

import ServerConfig.ConfigManager;
import ServerConfig.EnhancedCatsConfig;

import com.google.gson.Gson;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The settings screen opened from the mod list, and the settings file read at start.
 */
class SettingsTest {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("enhancedcats.json");
    private static final EnhancedCatsConfig CONFIG = EnhancedCatsConfig.INSTANCE;

    private static void start() {
        // Each main entrypoint runs; the mod's own loads the file into INSTANCE when one exists
        // and otherwise changes nothing.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    private static YACLScreen open() {
        // Takes the first modmenu entrypoint; the cast below holds only if its factory builds a
        // YACLScreen.
        ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        return (YACLScreen) modMenu.getModConfigScreenFactory().create(new Screen());
    }

    @SuppressWarnings("unchecked")
    private static List<Option<Boolean>> options(YACLScreen screen) {
        // Flattens every category into one list; the cast is unchecked, so an option that is not
        // Boolean would fail only where its value is used.
        return screen.config.categories().stream().flatMap(c -> c.options().stream()).map(o -> (Option<Boolean>) o).toList();
    }

    private static Option<Boolean> option(YACLScreen screen, String name) {
        // Null when no option shows that name, which the sub-option test relies on.
        return options(screen).stream().filter(o -> o.name().getString().equals(name)).findFirst().orElse(null);
    }

    @AfterEach
    void restoreDefaults() throws Exception {
        Files.createDirectories(FILE.getParent());
        // Gson skips static fields, so this writes just the 34 default switches, and loading
        // copies them into INSTANCE, undoing whatever the test changed.
        Files.writeString(FILE, new Gson().toJson(new EnhancedCatsConfig()));
        ConfigManager.load();
        Files.delete(FILE);
    }

    @Test
    void startWithoutFileGivesTheBindingsDefaults() throws Exception {
        Files.deleteIfExists(FILE);
        start();
        List<Option<Boolean>> options = options(open());
        assertEquals(34, options.size());
        for (Option<Boolean> option : options) {
            // Expects true for every option except Show Mood Status Effects, the one switch
            // defaulting to false.
            assertEquals(!option.name().getString().equals("Show Mood Status Effects"), option.pendingValue(), option.name().getString());
        }
    }

    @Test
    void screenSaveAppliesWritesAndTheNextStartReadsBack() throws Exception {
        YACLScreen screen = open();
        option(screen, "Sharpen Nails").requestSet(false);
        option(screen, "Match Name Color with Leash Knot").requestSet(false);
        // requestSet only changes the pending value; bindings are written on Save.
        assertTrue(CONFIG.sharpenNails, "nothing changes before Save");
        screen.finishOrSave();
        assertFalse(CONFIG.sharpenNails);
        assertFalse(CONFIG.tintLeashKnots);

        // Resetting in memory first means the false values below can come only from start reading
        // the saved file.
        CONFIG.sharpenNails = CONFIG.tintLeashKnots = true;
        start();
        assertFalse(CONFIG.sharpenNails);
        assertFalse(CONFIG.tintLeashKnots);

        option(screen, "Purr Effect").requestSet(false);
        screen.finishOrSave();
        String file = Files.readString(FILE);
        for (String saved : new String[]{"sharpenNails", "tintLeashKnots", "purrEffect"}) {
            // Pretty printing puts a space after each colon, which this match depends on.
            assertTrue(file.contains("\"" + saved + "\": false"), saved);
        }
    }

    @Test
    void subOptionShowsOnlyWhenItsSwitchWasOnAtBuild() {
        CONFIG.enableMoodSystem = false;
        // The option list is fixed when the screen is built, so the switch must be set before
        // open.
        assertNull(option(open(), "Hurt Penalty"));
        CONFIG.enableMoodSystem = true;
        assertNotNull(option(open(), "Hurt Penalty"));
    }
}
