/*
 * Thrown potion projectile that explodes where it lands. On impact it first runs the superclass
 * hit handling, then plays a sound, and only on a ServerLevel it calls explode() and then
 * m_146870_. The (EntityType, Level) constructor is the factory used by EntityInit, and the other
 * two take the type from EntityInit.EXPLOSIVE_POTION.
 */
package com.NorneNor.TNTStick.entities.projectiles;

import com.NorneNor.TNTStick.core.init.EntityInit;
import com.NorneNor.TNTStick.core.init.ItemInit;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ExplosivePotionEntity extends ThrowableItemProjectile {
	
	/**
	 * Shared by all instances and used only to vary the impact sound's pitch.
	 */
	private static Random random = new Random();
	
    public ExplosivePotionEntity(EntityType<? extends ExplosivePotionEntity> type, Level level) {
        super(type, level);
    }

    public ExplosivePotionEntity(Level worldIn, LivingEntity throwerIn) {
        super(EntityInit.EXPLOSIVE_POTION.get(), throwerIn, worldIn);
    }

    public ExplosivePotionEntity(Level levelIn, double x, double y, double z) {
        super(EntityInit.EXPLOSIVE_POTION.get(), x, y, z, levelIn);
    }

    protected Item m_7881_() {
       return ItemInit.EXPLOSIVE_POTION.get().m_5456_();
    }

    protected float m_7139_() {
       return 0.07F;
    }
    
    @Override
    protected void m_6532_(HitResult hit) {
 	   // The sound is played before the side check, on whichever side gets the hit. Its pitch is
 	   // nextFloat() * 0.4 + 0.8, a value from 0.8 up to just under 1.2; for example, 0.5 gives
 	   // 1.0.
 	   super.m_6532_(hit);
 	      // Sound Effect
         this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11983_, SoundSource.BLOCKS, 1.0F, random.nextFloat() * 0.4F + 0.8F);
         // Only the server runs the block-breaking explosion and m_146870_; a client reaching this
         // point plays the sound and nothing else.
         if(this.f_19853_ instanceof ServerLevel) {
      	   explode();
      	   this.m_146870_();
         }
    } 
    
    protected void explode() {
	   // Power 2.5f with BlockInteraction.BREAK, which is larger than the 1.5f of the stick and
	   // the arrow; y comes from m_20227_(0.0625).
	   f_19853_.m_46511_(this, m_20185_(), m_20227_(0.0625), m_20189_(), 2.5f, Explosion.BlockInteraction.BREAK);
	}

}
