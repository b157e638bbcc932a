package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Stand-in for the game's block state: the block alone.
 */
public record BlockState(Block getBlock) {
    public boolean isSolid() {
        return this.getBlock.isSolid();
    }

    public boolean isAir() {
        return this.getBlock == Blocks.AIR;
    }
}
