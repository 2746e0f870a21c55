// Stand-in for Minecraft 1.17.1's BlockPos: the block cell that holds a point.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {

	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos m_6625_(int distance) {
		return new BlockPos(x, y - distance, z);
	}
}
