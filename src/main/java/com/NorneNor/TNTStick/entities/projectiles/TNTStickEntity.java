/*
 * Thrown TNT stick that explodes 60 ticks after it is created. Its m_8119_ does not call the
 * superclass tick, so it does its own motion. That motion is a downward pull, a move, velocity
 * damping and a bounce when f_19861_ is set. The same method then counts the fuse down and spawns
 * smoke on the client until the server explodes the stick.
 */
package com.NorneNor.TNTStick.entities.projectiles;

import com.NorneNor.TNTStick.core.init.EntityInit;
import com.NorneNor.TNTStick.core.init.ItemInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

public class TNTStickEntity extends ThrowableItemProjectile {
	
	/**
	 * Ticks left before the explosion, decremented once per m_8119_ call.
	 */
	private int fuse = 60;
	
	public TNTStickEntity(EntityType<? extends TNTStickEntity> type, Level level) {
		super(type, level);
	}
	
	public TNTStickEntity(Level level, LivingEntity thrower) {
		super(EntityInit.TNT_STICK.get(), thrower, level);
	}
	
	public TNTStickEntity(Level level, double x, double y, double z) {
		super(EntityInit.TNT_STICK.get(), x, y, z, level);
	}
	
	protected Item m_7881_() {
        return ItemInit.TNT_STICK.get().m_5456_();
     }
	
	protected float m_7139_() {
        return 0.07F;
     }
	
	//Has gravity 
	public void m_8119_() {
		if (!this.m_20068_()) {
		   // Adds -0.04 to vertical velocity each tick unless m_20068_ is true.
		   this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
		}

		this.m_6478_(MoverType.SELF, this.m_20184_());
		// Velocity is scaled by 0.98 each tick. When f_19861_ is set, x and z are cut to 70% and y
		// is flipped and halved; for example, a y of -0.4 becomes 0.2.
		this.m_20256_(this.m_20184_().m_82490_(0.98D));
		if (this.f_19861_) {
		   this.m_20256_(this.m_20184_().m_82542_(0.7D, -0.5D, 0.7D));
		}
		
		//Fuse and explosion
		fuse--;
		// At zero, m_146870_ is called on both sides, and only the server runs explode().
		if(fuse <= 0) {
			this.m_146870_();
			if(!this.f_19853_.f_46443_) {
				explode();
			}
		} else { 
			this.m_20073_();
			if(this.f_19853_.f_46443_) { //If client side, spawn smoke particle above the stick
	            double d5 = this.m_20185_();
	            double d6 = this.m_20186_() +0.5D;
	            double d7 = this.m_20189_();
	            this.f_19853_.m_7106_(ParticleTypes.f_123762_, d5, d6, d7, 0.0D, 0.0D, 0.0D);
	         }
		} 
   }
	
	protected void explode() {
		// Power 1.5f with BlockInteraction.BREAK; y comes from m_20227_(0.0625).
		f_19853_.m_46511_(this, m_20185_(), m_20227_(0.0625), m_20189_(), 1.5f, Explosion.BlockInteraction.BREAK);
	}
   
}
