// Stand-in for Minecraft 1.17.1's Blocks: the blocks the mod and its tests name.
package net.minecraft.world.level.block;

public class Blocks {

	public static final Block f_50016_ = new Block(); // AIR
	public static final Block f_50069_ = new Block(); // STONE
	public static final Block f_49990_ = new Block(); // WATER
	public static final Block f_50034_ = new Block(); // GRASS
	public static final Block f_50359_ = new Block(); // TALL_GRASS
	public static final Block f_50083_ = new Block(); // FIRE
}
