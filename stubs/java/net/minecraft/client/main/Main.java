package net.minecraft.client.main;

import ServerConfig.EnhancedCatsConfig;

import StateSyncClient.CollarColorSync;

import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Blocks;

/**
 * Stand-in for the game's start, and the README's example. It does the host's part: the main
 * entrypoints, a small world ticked until a cat has scratched a log, one rendered frame, and the
 * settings screen opened from the mod list, with a switch flipped and saved. It prints what the
 * mod did.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        EnhancedCatsConfig config = EnhancedCatsConfig.INSTANCE;
        System.out.println("Settings read at start: sharpenNails=" + config.sharpenNails + " tintLeashKnots=" + config.tintLeashKnots
                + " tintLeashRopes=" + config.tintLeashRopes + " showMoodStatusEffects=" + config.showMoodStatusEffects);

        ServerLevel level = new ServerLevel();
        BlockPos.betweenClosedStream(new BlockPos(-8, 0, -8), new BlockPos(16, 0, 16))
                .forEach(pos -> level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState()));
        level.setBlockAndUpdate(new BlockPos(3, 1, 0), Blocks.OAK_LOG.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(3, 2, 0), Blocks.OAK_LOG.defaultBlockState());
        Cat cat = new Cat(level);
        cat.setPos(0.5, 1, 0.5);
        level.addFreshEntity(cat);

        System.out.println("\nA cat beside an oak log:");
        String pose = "";
        while (level.gameTime < 200 && level.events.stream().filter(event -> event.contains("sound")).count() < 3) {
            level.tick();
            String now = "crouching=" + cat.isShiftKeyDown() + " attacking=" + cat.isAggressive();
            if (!now.equals(pose)) level.log(pose = now);
        }
        level.events.forEach(event -> System.out.println("  tick " + event));

        LeashFenceKnotEntity knot = new LeashFenceKnotEntity(level);
        knot.setPos(12.5, 1, 12.5);
        level.addFreshEntity(knot);
        for (DyeColor color : new DyeColor[]{DyeColor.RED, DyeColor.BLUE}) {
            Cat leashed = new Cat(level);
            leashed.setPos(12.5 + color.ordinal(), 1, 14.5);
            leashed.setTame(true);
            leashed.setCollarColor(color);
            leashed.setLeashedTo(knot);
            level.addFreshEntity(leashed);
        }
        LevelRenderer renderer = new LevelRenderer();
        renderer.renderLevel(level);
        System.out.println("\nA fence knot holding a tame red-collar cat and a tame blue-collar cat:");
        for (EntityRenderState.LeashState leash : renderer.storage.leashes) {
            CollarColorSync collar = (CollarColorSync) leash;
            System.out.printf("  leash state: color %06X, cancelled %s%n", collar.enhancedCats$getColor(), collar.enhancedCats$shouldCancelled());
        }
        renderer.storage.modelColors.forEach(color -> System.out.printf("  knot model submitted with color %08X%n", color));
        renderer.leashRenderer.ropeColors.forEach(color -> System.out.printf("  rope drawn with color %08X%n", color));

        ModMenuApi modMenu = loader.getEntrypoints("modmenu", ModMenuApi.class).get(0);
        YACLScreen screen = (YACLScreen) modMenu.getModConfigScreenFactory().create(new Screen());
        for (var category : screen.config.categories()) {
            for (Option<?> option : category.options()) {
                if (option.name().getString().equals("Sharpen Nails")) {
                    ((Option<Boolean>) option).requestSet(!config.sharpenNails);
                }
            }
        }
        screen.finishOrSave();
        Path file = loader.getConfigDir().resolve("enhancedcats.json");
        System.out.println("\nSettings screen: Sharpen Nails flipped and saved to " + file + ":");
        System.out.println(Files.readString(file));
        System.out.println("Read back: sharpenNails=" + config.sharpenNails + " (the next start reads it too)");
    }
}
