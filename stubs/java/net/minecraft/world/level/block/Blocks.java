/*
 * Holds a few blocks with one state each; the game registers hundreds with their properties.
 */
package net.minecraft.world.level.block;

/**
 * Stand-in for the game's blocks: air, ground, planks and the wooden logs.
 */
public class Blocks {
    public static final Block AIR = new Block("air", false);
    public static final Block STONE = new Block("stone", true);
    public static final Block OAK_PLANKS = new Block("oak_planks", true);
    public static final Block OAK_LOG = new Block("oak_log", true);
    public static final Block SPRUCE_LOG = new Block("spruce_log", true);
    public static final Block BIRCH_LOG = new Block("birch_log", true);
    public static final Block JUNGLE_LOG = new Block("jungle_log", true);
    public static final Block ACACIA_LOG = new Block("acacia_log", true);
    public static final Block DARK_OAK_LOG = new Block("dark_oak_log", true);
    public static final Block MANGROVE_LOG = new Block("mangrove_log", true);
    public static final Block CHERRY_LOG = new Block("cherry_log", true);
    public static final Block PALE_OAK_LOG = new Block("pale_oak_log", true);
}
