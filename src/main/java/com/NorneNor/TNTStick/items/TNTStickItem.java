package com.NorneNor.TNTStick.items;

import com.NorneNor.TNTStick.entities.items.TNTStickEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class TNTStickItem extends Item {

	public TNTStickItem(Item.Properties builder) {
		super(builder);
	}

	/**
	 * Called to trigger the item's "innate" right click behavior. The stick is
	 * only thrown when flint and steel is held in the offhand.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		// If the offhand check fails, no sound, entity, stat or count change happens and the stack
		// is returned unchanged.
		if (playerIn.func_184592_cb().func_77973_b() == Items.field_151033_d) {
			// This sound's pitch ranges from 0.8 up to 1.2. The next sound uses 0.4 divided by
			// that range, about 0.33 to 0.5.
			worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
					SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
			worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
					SoundEvents.field_187601_be, SoundCategory.NEUTRAL, 0.5F,
					0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
			playerIn.func_184811_cZ().func_185145_a(this, 20);
			// The entity is created only when field_72995_K is false, but the stat and count steps
			// below still run either way.
			if (!worldIn.field_72995_K) {
				TNTStickEntity tntstickentity = new TNTStickEntity(worldIn, playerIn);
				tntstickentity.func_213884_b(itemstack);
				tntstickentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -20.0F, 0.7F,
						1.0F);
				worldIn.func_217376_c(tntstickentity);
			}

			playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
			// The count drops by one only when field_75098_d is false.
			if (!playerIn.field_71075_bZ.field_75098_d) {
				itemstack.func_190918_g(1);
			}
		}

		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}
}
