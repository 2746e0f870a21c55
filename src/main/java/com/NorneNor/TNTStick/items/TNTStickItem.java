package com.NorneNor.TNTStick.items;

import com.NorneNor.TNTStick.entities.projectiles.TNTStickEntity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.InteractionHand;
import net.minecraft.sounds.SoundSource;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.Level;

public class TNTStickItem extends Item {

	public TNTStickItem(Item.Properties builder) {
		super(builder);
	}

	/**
	 * Called to trigger the item's "innate" right click behavior. The stick is
	 * only thrown when flint and steel is held in the offhand.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
		ItemStack itemstack = playerIn.m_21120_(handIn);

		// If the offhand check fails, no sound, entity, stat or count change happens and the stack
		// is returned unchanged.
		if (playerIn.m_21206_().m_41720_() == Items.f_42409_) {
			// This sound's pitch ranges from 0.8 up to 1.2. The next sound uses 0.4 divided by
			// that range, about 0.33 to 0.5.
			worldIn.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(),
					SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, worldIn.m_5822_().nextFloat() * 0.4F + 0.8F);
			worldIn.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(),
					SoundEvents.f_11870_, SoundSource.NEUTRAL, 0.5F,
					0.4F / (worldIn.m_5822_().nextFloat() * 0.4F + 0.8F));
			playerIn.m_36335_().m_41524_(this, 20);
			// The entity is created only when f_46443_ is false, but the stat and count steps
			// below still run either way.
			if (!worldIn.f_46443_) {
				TNTStickEntity tntstickentity = new TNTStickEntity(worldIn, playerIn);
				tntstickentity.m_37446_(itemstack);
				tntstickentity.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_(), -20.0F, 0.7F,
						1.0F);
				worldIn.m_7967_(tntstickentity);
			}

			playerIn.m_36246_(Stats.f_12982_.m_12902_(this));
			// The count drops by one only when f_35937_ is false.
			if (!playerIn.m_150110_().f_35937_) {
				itemstack.m_41774_(1);
			}
		}

		return InteractionResultHolder.m_19092_(itemstack, worldIn.m_5776_());
	}
}
