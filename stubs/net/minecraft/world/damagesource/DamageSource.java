// Stand-in for Minecraft 1.17.1's DamageSource: the kind of damage, what dealt it and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;

public record DamageSource(String msgId, Entity direct, Entity owner) {

	public static DamageSource m_19346_(AbstractArrow arrow, Entity owner) {
		return new DamageSource("arrow", arrow, owner);
	}
}
