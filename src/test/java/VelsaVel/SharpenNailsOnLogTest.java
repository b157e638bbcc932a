/*
 * Ticks a server level with one cat and a two-block column, and reads the level's recorded events,
 * each prefixed by its game time, to follow the goal: the walk target, the crouched scratching,
 * the sounds, swings, looks and particles, and the cooldown before it starts again.
 */
package VelsaVel;

import ServerConfig.EnhancedCatsConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Cats built by the game, with the goal added by the cat mixin, scratching logs.
 */
class SharpenNailsOnLogTest {
    private ServerLevel level;

    /**
     * Stone ground, a two blocks high column at (3, 1, 0) and a cat at (0, 1, 0).
     */
    private Cat world(Block column) {
        // Each call points the field at a new level, so count sees only the latest world.
        this.level = new ServerLevel();
        BlockPos.betweenClosedStream(new BlockPos(-8, 0, -8), new BlockPos(8, 0, 8))
                .forEach(pos -> this.level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState()));
        this.level.setBlockAndUpdate(new BlockPos(3, 1, 0), column.defaultBlockState());
        this.level.setBlockAndUpdate(new BlockPos(3, 2, 0), column.defaultBlockState());
        Cat cat = new Cat(this.level);
        cat.setPos(0.5, 1, 0.5);
        this.level.addFreshEntity(cat);
        return cat;
    }

    private long count(String event) {
        return this.level.events.stream().filter(e -> e.contains(event)).count();
    }

    @AfterEach
    void restoreSwitch() {
        EnhancedCatsConfig.INSTANCE.sharpenNails = true;
    }

    @Test
    void catWalksToTheLogAndScratchesUntilTheIntervalEnds() {
        Cat cat = world(Blocks.OAK_LOG);
        while (!cat.isShiftKeyDown()) this.level.tick();
        // 3.5 1.0 -0.5 is the floor centre of block (3, 1, -1), the free cell beside the column's
        // foot.
        assertEquals("1 walk to 3.5 1.0 -0.5", this.level.events.get(0));
        assertTrue(cat.blockPosition().closerThan(new BlockPos(3, 1, -1), 1.2));
        // Scratching shows as crouching plus the aggressive flag, which CatMixin maps
        // ec$setAttacking onto.
        assertTrue(cat.isAggressive());

        while (cat.isShiftKeyDown()) this.level.tick();
        assertFalse(cat.isAggressive());
        assertTrue(this.level.gameTime >= 260 && this.level.gameTime <= 361, "ended after " + this.level.gameTime);
        // One stroke per 10 ticks, so ending at tick 300 would mean 30 of each event below; 3.5
        // 1.5 0.5 is the centre of the column's lower block.
        long strokes = this.level.gameTime / 10;
        assertEquals(strokes, count("sound item.axe.strip"));
        assertEquals(strokes, count("swing MAIN_HAND"));
        assertEquals(strokes, count("look at 3.5 1.5 0.5"));
        assertEquals(strokes, count("particles sweep_attack x2 at 3.5 1.5 0.5"));
        assertTrue(this.level.events.stream().filter(e -> e.contains("sound")).allMatch(e -> Long.parseLong(e.split(" ")[0]) % 10 == 0));

        // No restart within 290 ticks of the end but one within 410, so the cooldown lies between
        // those.
        for (int i = 0; i < 290; i++) this.level.tick();
        assertEquals(1, count("walk to"), "the cooldown keeps the goal from starting at once");
        for (int i = 0; i < 120; i++) this.level.tick();
        assertEquals(2, count("walk to"));
    }

    @Test
    void goalNeverStartsWithoutTheSwitchALogAFreeSpotOrAnAwakeCat() {
        EnhancedCatsConfig.INSTANCE.sharpenNails = false;
        // The switch is read only when goals are registered, so turning it back on gives this cat
        // no goal.
        Cat withoutGoal = world(Blocks.OAK_LOG);
        EnhancedCatsConfig.INSTANCE.sharpenNails = true;
        Cat sleeping = world(Blocks.OAK_LOG);
        sleeping.setSleeping(true);
        Cat enclosed = world(Blocks.OAK_LOG);
        for (Direction side : Direction.values()) {
            // Every face of the lower log, the block above included, is covered with stone.
            enclosed.level().setBlockAndUpdate(new BlockPos(3, 1, 0).relative(side), Blocks.STONE.defaultBlockState());
        }
        // Planks are not in WoodLogs' set.
        for (Cat cat : List.of(withoutGoal, world(Blocks.OAK_PLANKS), sleeping, enclosed)) {
            for (int i = 0; i < 40; i++) cat.level().tick();
            assertTrue(cat.level().events.isEmpty(), cat.level().events.toString());
        }
    }
}
