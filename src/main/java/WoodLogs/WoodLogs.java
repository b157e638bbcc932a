/*
 * Tells whether a block is one of nine listed log blocks by a lookup in a fixed set; stripped
 * logs, planks and other wood blocks answer false.
 */
package WoodLogs;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * The game's wooden log blocks.
 */
public class WoodLogs {
    private static final Set<Block> LOGS = Set.of(Blocks.OAK_LOG, Blocks.SPRUCE_LOG, Blocks.BIRCH_LOG,
            Blocks.JUNGLE_LOG, Blocks.ACACIA_LOG, Blocks.DARK_OAK_LOG, Blocks.MANGROVE_LOG, Blocks.CHERRY_LOG,
            Blocks.PALE_OAK_LOG);

    public static boolean isLog(Block block) {
        return LOGS.contains(block);
    }
}
