package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Stand-in for the game's block: a name, solid or not, and its one state.
 */
public class Block {
    public final String name;
    private final boolean solid;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name, boolean solid) {
        this.name = name;
        this.solid = solid;
    }

    public boolean isSolid() {
        return this.solid;
    }

    public BlockState defaultBlockState() {
        return this.defaultState;
    }
}
