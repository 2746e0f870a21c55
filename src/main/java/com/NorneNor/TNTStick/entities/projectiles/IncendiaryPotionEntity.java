/*
 * Thrown potion that lights fires in a diamond around its landing point. On impact it runs the
 * superclass hit handling and plays the same randomly pitched sound as the explosive potion. Then,
 * on a ServerLevel only, it checks each nearby column for a matched block resting on an unmatched
 * one and places a fire state there. After that it calls m_146870_.
 */
package com.NorneNor.TNTStick.entities.projectiles;

import com.NorneNor.TNTStick.core.init.EntityInit;
import com.NorneNor.TNTStick.core.init.ItemInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class IncendiaryPotionEntity extends ThrowableItemProjectile {
	
	private static Random random = new Random();
	
    public IncendiaryPotionEntity(EntityType<? extends IncendiaryPotionEntity> type, Level level) {
        super(type, level);
    }

    public IncendiaryPotionEntity(Level worldIn, LivingEntity throwerIn) {
        super(EntityInit.INCENDIARY_POTION.get(), throwerIn, worldIn);
    }

    public IncendiaryPotionEntity(Level levelIn, double x, double y, double z) {
        super(EntityInit.INCENDIARY_POTION.get(), x, y, z, levelIn);
    }

    protected Item m_7881_() {
       return ItemInit.INCENDIARY_POTION.get().m_5456_();
    }

    protected float m_7139_() {
       return 0.07F;
    }
    
    @Override
    protected void m_6532_(HitResult hit) {
 	   super.m_6532_(hit);
 	   
 	   //sound effect
       this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11983_, SoundSource.BLOCKS, 1.0F, random.nextFloat() * 0.4F + 0.8F);

       if(this.f_19853_ instanceof ServerLevel) {
    	   // With radius 2, the check |dx| + |dz| <= 2 keeps 13 of the 25 columns in the 5x5
    	   // square (1 + 4 + 8), so the fire pattern is a diamond.
    	   int radius = 2;
    	   // The double constructor floors the entity's coordinates to the block it is in.
    	   BlockPos blockpos = new BlockPos(m_20185_(), m_20186_(), m_20189_());
    	   // If that block is Blocks.f_49990_, the whole fire scan is skipped, but the entity is
    	   // still removed below.
    	   if(!f_19853_.m_8055_(blockpos).m_60713_(Blocks.f_49990_)) {
	    	   for(int dx = -radius; dx <= radius; dx++) {
	    		   for(int dz = -radius; dz <= radius; dz++) {
	    			   if((Math.abs(dx) + Math.abs(dz)) <= radius) {
	    				   // The offsets are added before flooring, and each column starts at the
	    				   // entity's own y level.
	    				   blockpos = new BlockPos(m_20185_() + dx, m_20186_(), m_20189_() + dz);
	    				   //Search downward while the block is air, grass or snow
	    				   for(int dy = 0; dy <= radius && (f_19853_.m_8055_(blockpos.m_6625_(dy)).m_60795_() ||
	    					   f_19853_.m_8055_(blockpos.m_6625_(dy)).m_60713_(Blocks.f_50034_) ||
	    					   f_19853_.m_8055_(blockpos.m_6625_(dy)).m_60713_(Blocks.f_50359_)); dy++) {
	    					   //Place fire only where the block below is solid
	    					   if(!f_19853_.m_8055_(blockpos.m_6625_(dy + 1)).m_60795_() &&
	        	    				   !f_19853_.m_8055_(blockpos.m_6625_(dy + 1)).m_60713_(Blocks.f_50034_) &&
	        	    				   !f_19853_.m_8055_(blockpos.m_6625_(dy + 1)).m_60713_(Blocks.f_50359_)) {
	    						   // dy runs from 0 to 2, so fire lands at most two blocks below
	    						   // the impact level. For example, landing at y with air at y-1
	    						   // and ground at y-2: at dy=0 the block below is air, so the
	    						   // loop goes on; at dy=1 the block below is ground, so fire goes
	    						   // at y-1.
	    						   BlockState blockstate = BaseFireBlock.m_49245_(f_19853_, blockpos.m_6625_(dy));
	    						   f_19853_.m_7731_(blockpos.m_6625_(dy), blockstate, 11);
	    						   // Stops after the first fire in this column, so each column
	    						   // gets at most one.
	    						   break;
	    					   }
	    				   }
	    			   }
	    		   }
	    	   }
    	   }
    	   // Runs whether or not any fire was placed.
    	   this.m_146870_();
       }
    } 
    
}
