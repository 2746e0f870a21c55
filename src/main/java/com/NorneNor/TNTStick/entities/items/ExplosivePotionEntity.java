/*
 * Thrown projectile whose func_70227_a override plays a sound with a random pitch, then, when the
 * world's field_72995_K flag is false, calls explode and removes the entity. explode asks the
 * world for a BREAK-mode explosion of radius 2.5 at the entity's x and z and a y taken from
 * func_226283_e_(0.0625D). The two convenience constructors take their type from ModEntityTypes,
 * so they need that register populated first.
 */
package com.NorneNor.TNTStick.entities.items;

import com.NorneNor.TNTStick.core.init.ItemInit;
import com.NorneNor.TNTStick.core.init.ModEntityTypes;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class ExplosivePotionEntity extends ProjectileItemEntity {

    /**
     * One Random shared by every instance, used only for the sound pitch.
     */
    private static Random random = new Random();

    public ExplosivePotionEntity(EntityType<? extends ExplosivePotionEntity> entityType, World world) {
        super(entityType, world);
    }

    public ExplosivePotionEntity(World worldIn, LivingEntity throwerIn) {
        super(ModEntityTypes.EXPLOSIVE_POTION.get(), throwerIn, worldIn);
    }

    public ExplosivePotionEntity(World worldIn, double x, double y, double z) {
        super(ModEntityTypes.EXPLOSIVE_POTION.get(), x, y, z, worldIn);
    }

    @Override
    protected Item func_213885_i() {
        return ItemInit.EXPLOSIVE_POTION.get().func_199767_j();
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Returns 0.06F, the same value the other two thrown entities return from this method.
     */
    protected float func_70185_h() { return 0.06F; }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Pitch is nextFloat() * 0.4 + 0.8, so it lies in [0.8, 1.2); a draw of 0.5 gives 1.0.
        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0F, random.nextFloat() * 0.4F + 0.8F);
        // Explosion and removal happen only when field_72995_K is false; when it is true only the
        // sound above runs.
        if (!this.field_70170_p.field_72995_K) {
            this.explode();
            this.func_70106_y();
        }

    }

    private void explode() {
        float radius = 2.5F;
        this.field_70170_p.func_217385_a(this, this.func_226277_ct_(), this.func_226283_e_(0.0625D), this.func_226281_cx_(), radius, Explosion.Mode.BREAK);
    }
}
