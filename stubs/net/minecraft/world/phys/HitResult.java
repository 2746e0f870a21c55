// Stand-in for Minecraft 1.17.1's HitResult: what a projectile's step ran into; a plain one is a block.
package net.minecraft.world.phys;

public class HitResult {
}
