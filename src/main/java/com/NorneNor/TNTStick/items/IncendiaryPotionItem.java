/*
 * Item that, in m_7203_, plays a sound at the player, passes itself and 20 to m_36335_().m_41524_,
 * and builds an IncendiaryPotionEntity from the held stack. It then launches the entity with
 * m_37251_ and adds it with m_7967_, but only when f_46443_ is false. It records a stat and takes
 * one item from the stack unless f_35937_ is true.
 */
package com.NorneNor.TNTStick.items;

import com.NorneNor.TNTStick.entities.projectiles.IncendiaryPotionEntity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.InteractionHand;
import net.minecraft.sounds.SoundSource;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.Level;

public class IncendiaryPotionItem extends Item{

	public IncendiaryPotionItem(Item.Properties builder) {
		super(builder);
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
		ItemStack itemstack = playerIn.m_21120_(handIn);
		// Pitch is 0.4 divided by a value in [0.8, 1.2) from nextFloat, so it falls in (0.333,
		// 0.5]; a draw of 0.5 gives 0.4 / 1.0 = 0.4.
		worldIn.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(),
				SoundEvents.f_11870_, SoundSource.NEUTRAL, 0.5F,
				0.4F / (worldIn.m_5822_().nextFloat() * 0.4F + 0.8F));
		playerIn.m_36335_().m_41524_(this, 20);
		// An IncendiaryPotionEntity is created only when f_46443_ is false. The stat and
		// count steps still run otherwise.
		if (!worldIn.f_46443_) {
			IncendiaryPotionEntity incendiarypotion = new IncendiaryPotionEntity(worldIn, playerIn);
			incendiarypotion.m_37446_(itemstack);
			incendiarypotion.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_(), -20.0F, 0.7F,
					1.0F);
			worldIn.m_7967_(incendiarypotion);
		}

		playerIn.m_36246_(Stats.f_12982_.m_12902_(this));
		// The stack stays whole when f_35937_ is true.
		if (!playerIn.m_150110_().f_35937_) {
			itemstack.m_41774_(1);
		}

		// The stack passed back is the same object, after any shrink.
		return InteractionResultHolder.m_19092_(itemstack, worldIn.m_5776_());
	}
}
