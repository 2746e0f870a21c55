package com.NorneNor.TNTStick.items;

import com.NorneNor.TNTStick.entities.items.TNTArrowEntity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class TNTArrowItem extends ArrowItem{
	public TNTArrowItem(Item.Properties builder) {
		super(builder);
	}

	/**
	 * The stack argument is ignored, so every arrow from this item is a TNTArrowEntity built from
	 * the world and shooter alone.
	 */
	public AbstractArrowEntity func_200887_a(World worldIn, ItemStack stack, LivingEntity shooter) {
		return new TNTArrowEntity(worldIn, shooter);
	}
}
