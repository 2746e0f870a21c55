// Stand-in for Minecraft 1.17.1's ArrowItem; the stand-in has no vanilla arrow, so createArrow is left to each arrow item.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public abstract class ArrowItem extends Item {

	public ArrowItem(Item.Properties properties) {
		super(properties);
	}

	public abstract AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter);
}
