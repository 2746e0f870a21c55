// Stand-in for Minecraft 1.17.1's MoverType.
package net.minecraft.world.entity;

public enum MoverType {
	SELF
}
