// Stand-in for Minecraft 1.17.1's Explosion: what exploded, where and how hard; no block breaks.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public record Explosion(Entity source, double x, double y, double z, float power, BlockInteraction interaction) {

	public enum BlockInteraction {
		BREAK
	}
}
