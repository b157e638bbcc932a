/*
 * Runs a scripted check in place of the game's client start. It runs the main entrypoints and
 * ticks a cat near two oak logs until three sounds are logged or 200 ticks pass. It then renders a
 * knot holding one tame cat per dye color. Last, it flips Sharpen Nails on the mod menu screen and
 * saves it.
 */
package net.minecraft.client.main;

import ServerConfig.EnhancedCatsConfig;

import StateSyncClient.CollarColorSync;

import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;

import java.nio.file.Files;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Blocks;

/**
 * Stand-in for the game's start, and the README's example: the main entrypoints, a cat beside a
 * log ticked until it has scratched, a knot holding two tame cats rendered, and the settings
 * screen opened from the mod list with a switch flipped and saved.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        EnhancedCatsConfig config = EnhancedCatsConfig.INSTANCE;
        System.out.println("Read at start: sharpenNails=" + config.sharpenNails + " tintLeashKnots=" + config.tintLeashKnots + " tintLeashRopes=" + config.tintLeashRopes);

        ServerLevel level = new ServerLevel();
        BlockPos.betweenClosedStream(new BlockPos(-8, 0, -8), new BlockPos(8, 0, 8))
                .forEach(pos -> level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState()));
        level.setBlockAndUpdate(new BlockPos(3, 1, 0), Blocks.OAK_LOG.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(3, 2, 0), Blocks.OAK_LOG.defaultBlockState());
        Cat cat = new Cat(level);
        cat.setPos(0.5, 1, 0.5);
        level.addFreshEntity(cat);
        String pose = "";
        while (level.gameTime < 200 && level.events.stream().filter(event -> event.contains("sound")).count() < 3) {
            level.tick();
            String now = "crouching=" + cat.isShiftKeyDown() + " attacking=" + cat.isAggressive();
            if (!now.equals(pose)) level.log(pose = now);
        }
        System.out.println("A cat beside an oak log, tick by tick:");
        level.events.forEach(event -> System.out.println("  " + event));

        LeashFenceKnotEntity knot = new LeashFenceKnotEntity(level);
        level.addFreshEntity(knot);
        for (DyeColor color : DyeColor.values()) {
            Cat leashed = new Cat(level);
            leashed.setTame(true);
            leashed.setCollarColor(color);
            leashed.setLeashedTo(knot);
            level.addFreshEntity(leashed);
        }
        LevelRenderer renderer = new LevelRenderer();
        renderer.renderLevel(level);
        System.out.println("A knot holding a tame red-collar cat and a tame blue-collar cat, rendered:");
        renderer.storage.leashes.forEach(leash -> System.out.printf("  leash state: color %06X, cancelled %s%n",
                ((CollarColorSync) leash).enhancedCats$getColor(), ((CollarColorSync) leash).enhancedCats$shouldCancelled()));
        renderer.storage.modelColors.forEach(color -> System.out.printf("  knot model submitted with color %08X%n", color));
        renderer.leashRenderer.ropeColors.forEach(color -> System.out.printf("  rope drawn with color %08X%n", color));

        YACLScreen screen = (YACLScreen) loader.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(new Screen());
        screen.config.categories().forEach(category -> category.options().stream().filter(option -> option.name().getString().equals("Sharpen Nails"))
                .forEach(option -> ((Option<Boolean>) option).requestSet(!config.sharpenNails)));
        screen.finishOrSave();
        System.out.println("Settings screen: Sharpen Nails flipped and saved:\n" + Files.readString(loader.getConfigDir().resolve("enhancedcats.json")));
        System.out.println("Read back: sharpenNails=" + config.sharpenNails + " (the next start reads it too)");
    }
}
