package com.NorneNor.TNTStick.items;

import com.NorneNor.TNTStick.entities.projectiles.ExplosivePotionEntity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.InteractionHand;
import net.minecraft.sounds.SoundSource;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.Level;

public class ExplosivePotionItem extends Item {
	public ExplosivePotionItem(Item.Properties builder) {
		super(builder);
	}

	/**
	 * Called to trigger the item's "innate" right click behavior.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
		ItemStack itemstack = playerIn.m_21120_(handIn);
		// Pitch is 0.4 divided by a value in [0.8, 1.2), so it runs from about 0.33 up to 0.5.
		worldIn.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(),
				SoundEvents.f_11870_, SoundSource.NEUTRAL, 0.5F,
				0.4F / (worldIn.m_5822_().nextFloat() * 0.4F + 0.8F));
		playerIn.m_36335_().m_41524_(this, 20);
		// The entity is built and added only when f_46443_ is false. The stat and count steps
		// below run either way.
		if (!worldIn.f_46443_) {
			ExplosivePotionEntity explosivepotionentity = new ExplosivePotionEntity(worldIn, playerIn);
			// The held stack goes to the entity before its count is reduced at the end.
			explosivepotionentity.m_37446_(itemstack);
			explosivepotionentity.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_(), -20.0F, 0.7F,
					1.0F);
			worldIn.m_7967_(explosivepotionentity);
		}

		playerIn.m_36246_(Stats.f_12982_.m_12902_(this));
		// One item is removed only when f_35937_ is false.
		if (!playerIn.m_150110_().f_35937_) {
			itemstack.m_41774_(1);
		}

		return InteractionResultHolder.m_19092_(itemstack, worldIn.m_5776_());
	}
}
