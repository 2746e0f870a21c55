/*
 * Arrow that sticks to the entity it hits, follows it and explodes when its fuse runs out. m_5790_
 * computes damage from the arrow's speed and applies it through a DamageSource, with its own
 * follow-up on success or rejection. It then records the hit entity in entityTracked, with a
 * vertical offset distY clamped to that entity's height. Each m_8119_ call counts the fuse down,
 * spawns smoke on the client and moves the arrow onto the tracked entity while it passes m_6084_.
 * At zero, the arrow calls m_146870_ and, on the server, explode().
 */
package com.NorneNor.TNTStick.entities.projectiles;

import com.NorneNor.TNTStick.core.init.EntityInit;
import com.NorneNor.TNTStick.core.init.ItemInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class TNTArrowEntity extends AbstractArrow {
	
	/**
	 * Last entity hit. It is not cleared when that entity dies, so explode() still uses its
	 * position.
	 */
	private Entity entityTracked;
	/**
	 * Arrow height above the tracked entity's base y, set in m_5790_ and reused each tick.
	 */
	private float distY;
	/**
	 * Decremented once per m_8119_ call, so the arrow explodes on its 60th tick.
	 */
	private int fuse = 60;
	{ this.f_36705_ = Pickup.DISALLOWED; }
	/**
	 * Read only in m_5790_, where it is multiplied by the arrow's speed.
	 */
	private double baseDamage = 2.0D;
	/**
	 * Captured once by this initializer, which runs after the superclass constructor, and later
	 * used as the hit sound.
	 */
	private SoundEvent soundEvent = this.m_7239_();
	
	public TNTArrowEntity(EntityType<? extends TNTArrowEntity> type, Level level) {
		super(type, level);
	}

	public TNTArrowEntity(Level levelIn, LivingEntity shooter) {
		super(EntityInit.TNT_ARROW.get(), shooter, levelIn);
	}
	
	public TNTArrowEntity(Level levelIn, double x, double y, double z) {
	      super(EntityInit.TNT_ARROW.get(), x, y, z, levelIn);
	}
	
	protected ItemStack m_7941_() {
	    return new ItemStack(ItemInit.TNT_ARROW.get());
	}
	
	@Override
	public void m_8119_() {
		super.m_8119_();
		
		//Fuse and explosion
		fuse--;
		// m_146870_ is called before explode() on both sides, but only the server creates the
		// explosion.
		if(fuse <= 0) {
			this.m_146870_();
			if(!this.f_19853_.f_46443_) {
				explode();
			}
		} else { 
			this.m_20073_();
			if(this.f_19853_.f_46443_) { //If client side, spawn smoke particle above the arrow
	            double d5 = this.m_20185_();
	            double d6 = this.m_20186_() +0.5D;
	            double d7 = this.m_20189_();
	            this.f_19853_.m_7106_(ParticleTypes.f_123762_, d5, d6, d7, 0.0D, 0.0D, 0.0D);
	         }
		} 
		
		//Follow the entity the arrow is stuck in
		if(entityTracked != null && entityTracked.m_6084_()) { //Alive
			m_6034_(entityTracked.m_20185_(), entityTracked.m_20186_() + (double)distY, entityTracked.m_20189_()); //Changes coordinates
			m_20334_(0.0D, 0.0D, 0.0D); //Stops motion
		}
	}
	
	protected void explode() {
		double xPos,yPos,zPos;
		if(entityTracked != null) { //Explode at the tracked entity's position instead of the arrow's
			xPos = entityTracked.m_20185_();
			yPos = entityTracked.m_20186_();
			zPos = entityTracked.m_20189_();
		} else {
			xPos = this.m_20185_();
			yPos = this.m_20186_();
			zPos = this.m_20189_();
		}
		// Power 1.5f with BlockInteraction.BREAK.
		f_19853_.m_46511_(this, xPos, yPos, zPos, 1.5f, Explosion.BlockInteraction.BREAK);
	}
	
   protected void m_5790_(EntityHitResult hitResult) {
	   Entity entity = hitResult.m_82443_();
	   float f = (float)this.m_20184_().m_82553_();
	   // i comes from the speed f times baseDamage, bounded by 0 and Integer.MAX_VALUE through
	   // Mth.m_14008_ and then passed to Mth.m_14165_.
	   int i = Mth.m_14165_(Mth.m_14008_(f * baseDamage, 0.0D, Integer.MAX_VALUE));
	   if (this.m_36792_()) {
	         // The bonus is nextInt(i / 2 + 2), so from 0 to i / 2 + 1; with i = 6 that is 0 to 4.
	         // The sum is done in long and capped at Integer.MAX_VALUE.
	         long j = this.f_19796_.nextInt(i / 2 + 2);
	         i = (int)Math.min(j + i, Integer.MAX_VALUE);
	   }

	   Entity entity1 = this.m_37282_();
	   DamageSource damagesource;
	   // With no owner, the arrow is used as both the direct and the indirect source.
	   if (entity1 == null) {
	         damagesource = DamageSource.m_19346_(this, this);
	   } else {
	         damagesource = DamageSource.m_19346_(this, entity1);
	         if (entity1 instanceof LivingEntity) {
	            ((LivingEntity)entity1).m_21335_(entity);
	         }
	   }

	   // flag marks a target of EntityType.f_20566_. Such a target is not set alight, and on
	   // successful damage the method returns early, so it is never tracked.
	   boolean flag = entity.m_6095_() == EntityType.f_20566_;
	   // Saved before any fire is applied, so it can be restored through m_7311_ if the damage is
	   // rejected.
	   int j = entity.m_20094_();
	   if (this.m_6060_() && !flag) {
	         entity.m_20254_(5);
	   }

	   // A true result applies the living-entity extras and the hit sound. A false result restores
	   // j, reverses the arrow at a tenth of its velocity and turns it by 180 degrees.
	   if (entity.m_6469_(damagesource, i)) {
	         if (flag) {
	            return;
	         }

	         if (entity instanceof LivingEntity) {
	            LivingEntity livingentity = (LivingEntity)entity;
	            if (!this.f_19853_.f_46443_ && this.m_36796_() <= 0) {
	               livingentity.m_21317_(livingentity.m_21234_() + 1);
	            }

	            if (!this.f_19853_.f_46443_ && entity1 instanceof LivingEntity) {
	               EnchantmentHelper.m_44823_(livingentity, entity1);
	               EnchantmentHelper.m_44896_((LivingEntity)entity1, livingentity);
	            }

	            this.m_7761_(livingentity);
	            // The packet goes only to a ServerPlayer owner who hits a different Player, and
	            // only when m_20067_ is false.
	            if (entity1 != null && livingentity != entity1 && livingentity instanceof Player && entity1 instanceof ServerPlayer && !this.m_20067_()) {
	               ((ServerPlayer)entity1).f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132159_, 0.0F));
	            }
	         }

	         this.m_5496_(this.soundEvent, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
	   } else {
	         entity.m_7311_(j);
	         this.m_20256_(this.m_20184_().m_82490_(-0.1D));
	         this.m_146922_(this.m_146908_() + 180.0F);
	         this.f_19859_ += 180.0F;
	         if (!this.f_19853_.f_46443_ && this.m_20184_().m_82556_() < 1.0E-7D) {
	            if (this.f_36705_ == Pickup.ALLOWED) {
	               this.m_5552_(this.m_7941_(), 0.1F);
	            }
	         }
	   }
	   
	   // Tracking is set after both branches, so a rejected hit that bounced the arrow still
	   // attaches it to the entity.
	   this.entityTracked = entity;
	   this.distY = (float)(this.m_20186_() - entity.m_20186_());
	   if(entity.m_20186_() + distY < entity.m_20186_()) //If y value of arrow is less then the y value of the mob its tracking
		   distY = 0.2f;
	   // Keeps distY inside the entity's extent. For example, with m_20206_() = 1.8, an offset of
	   // -0.1 becomes 0.2, an offset of 2.0 becomes 1.6, and 1.0 stays as it is.
	   if(entity.m_20186_() + distY > entity.m_20186_() + (double)entity.m_20206_()) //If y value of arrow is larger then y value of the tracked mob's height
		   distY = (float)(entity.m_20206_() - 0.2d);
	   // Applied right away, so the arrow sits on the entity before the next m_8119_ call.
	   m_6034_(entityTracked.m_20185_(), entityTracked.m_20186_() + (double)distY, entityTracked.m_20189_());  //Changes the coordinates
   }
   
}
