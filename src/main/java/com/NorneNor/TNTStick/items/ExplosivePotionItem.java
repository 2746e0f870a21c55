package com.NorneNor.TNTStick.items;

import com.NorneNor.TNTStick.entities.items.ExplosivePotionEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class ExplosivePotionItem extends Item {
	public ExplosivePotionItem(Item.Properties builder) {
		super(builder);
	}

	/**
	 * Called to trigger the item's "innate" right click behavior.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// Pitch is 0.4 divided by a value in [0.8, 1.2), so it runs from about 0.33 up to 0.5.
		worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
				SoundEvents.field_187601_be, SoundCategory.NEUTRAL, 0.5F,
				0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		playerIn.func_184811_cZ().func_185145_a(this, 20);
		// The entity is built and added only when field_72995_K is false. The stat and count steps
		// below run either way.
		if (!worldIn.field_72995_K) {
			ExplosivePotionEntity explosivepotionentity = new ExplosivePotionEntity(worldIn, playerIn);
			// The held stack goes to the entity before its count is reduced at the end.
			explosivepotionentity.func_213884_b(itemstack);
			explosivepotionentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -20.0F, 0.7F,
					1.0F);
			worldIn.func_217376_c(explosivepotionentity);
		}

		playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		// One item is removed only when field_75098_d is false.
		if (!playerIn.field_71075_bZ.field_75098_d) {
			itemstack.func_190918_g(1);
		}

		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}
}
