/*
 * Thrown explosive whose func_70071_h_ does not call the parent tick and instead applies its own
 * motion each call: it subtracts 0.04 from y velocity unless func_189652_ae is true, moves by the
 * velocity, scales it by 0.98, and when field_70122_E is true scales it by (0.7, -0.5, 0.7). It
 * then decrements a fuse starting at 60 and at zero removes itself and, when the world's
 * field_72995_K flag is false, creates a DESTROY explosion of strength 1.5.
 */
package com.NorneNor.TNTStick.entities.items;

import com.NorneNor.TNTStick.core.init.ItemInit;
import com.NorneNor.TNTStick.core.init.ModEntityTypes;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class TNTStickEntity extends ProjectileItemEntity {

    private int fuse = 60;

    public TNTStickEntity(EntityType<? extends TNTStickEntity> entityType, World world) {
        super(entityType, world);
    }

    public TNTStickEntity(World worldIn, LivingEntity throwerIn) {
        super(ModEntityTypes.TNT_STICK.get(), throwerIn, worldIn);
    }

    public TNTStickEntity(World worldIn, double x, double y, double z) {
        super(ModEntityTypes.TNT_STICK.get(), x, y, z, worldIn);
    }

    @Override
    protected Item func_213885_i() {
        return ItemInit.TNT_STICK.get().func_199767_j();
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected float func_70185_h() { return 0.06F; }

    /**
     * With no super call, only the motion and fuse steps here run on each tick.
     */
    public void func_70071_h_() {

        if (!this.func_189652_ae()) {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        }

        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
        if (this.field_70122_E) {
            // The y factor of -0.5 flips the sign, for example -0.4 becomes 0.2, while x and z
            // keep 70 percent.
            this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
        }

        // Counted on each call regardless of movement, so 60 calls bring the fuse to 0.
        this.fuse--;
        if (this.fuse <= 0) {
            this.func_70106_y();
            if (!this.field_70170_p.field_72995_K) {
                this.explode();
            }
        } else {
            this.func_233566_aG_();
            if (this.field_70170_p.field_72995_K) {
                // Particle 0.5 above the entity's y with zero velocity, only when field_72995_K is
                // true.
                this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            }
        }

    }

    private void explode() {
        // The explosion's y comes from func_226283_e_(0.0625D), the same as the explosive
        // potion's.
        this.field_70170_p.func_217385_a(this, this.func_226277_ct_(), this.func_226283_e_(0.0625D), this.func_226281_cx_(), 1.5F, Explosion.Mode.DESTROY);
    }
}
