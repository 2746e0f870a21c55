/*
 * Arrow item whose m_6394_ ignores the stack argument and always returns a new TNTArrowEntity
 * built from the level and shooter, so any arrow made through it is that entity type.
 */
package com.NorneNor.TNTStick.items;

import com.NorneNor.TNTStick.entities.projectiles.TNTArrowEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TNTArrowItem extends ArrowItem{
	public TNTArrowItem(Item.Properties builder) {
		super(builder);
	}

	public AbstractArrow m_6394_(Level worldIn, ItemStack stack, LivingEntity shooter) {
		return new TNTArrowEntity(worldIn, shooter);
	}
}
