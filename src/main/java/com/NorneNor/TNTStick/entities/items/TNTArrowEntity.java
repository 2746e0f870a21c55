/*
 * Arrow with a fuse counted down on every tick that explodes when the fuse runs out, and that
 * attaches to an entity it hits by moving to that entity's position each tick with a stored
 * vertical offset. func_70071_h_ runs the parent tick, decrements the fuse and at zero removes the
 * arrow and, when field_72995_K is false, calls explode, which centers a DESTROY explosion of
 * strength 1.0 on the tracked entity if one is set, else on the arrow. func_213868_a computes hit
 * damage from speed and then sets the tracked entity. The fuse is saved and restored under the NBT
 * key "Duration".
 */
package com.NorneNor.TNTStick.entities.items;

import com.NorneNor.TNTStick.core.init.ItemInit;
import com.NorneNor.TNTStick.core.init.ModEntityTypes;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class TNTArrowEntity extends AbstractArrowEntity {

    /**
     * Set in func_213868_a when func_213874_s() is at most 0; from then on each tick keeps the
     * arrow at this entity while func_70089_S is true for it.
     */
    private Entity entityTracked;
    /**
     * Vertical offset above the tracked entity's y, clamped into that entity's height when it is
     * set.
     */
    private float distY;
    /**
     * Ticks left; each func_70071_h_ call subtracts one, and loading from NBT can overwrite it.
     */
    private int fuse = 60;
    // The inherited pickup status is set to DISALLOWED once the super constructor has run.
    { this.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED; }
    /**
     * Multiplier applied to the arrow's speed in func_213868_a.
     */
    private double damage = 2.0D;
    /**
     * Taken from func_213867_k when the field initializers run, which is after the parent
     * constructor.
     */
    private SoundEvent hitSound = func_213867_k();

    public TNTArrowEntity(EntityType<? extends TNTArrowEntity> entityType, World world) {
        super(entityType, world);
    }

    public TNTArrowEntity(World worldIn, LivingEntity shooter) {
        super(ModEntityTypes.TNT_ARROW.get(), shooter, worldIn);
    }

    public TNTArrowEntity(World worldIn, double x, double y, double z) {
        super(ModEntityTypes.TNT_ARROW.get(), x, y, z, worldIn);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // The count drops after the parent tick, so it keeps running while the arrow is attached;
        // starting at 60, the 60th call reaches 0 and triggers.
        this.fuse--;
        if (this.fuse <= 0) {
            // Removal is requested when field_72995_K is true or false, but only when it is false
            // does explode run.
            this.func_70106_y();
            if (!this.field_70170_p.field_72995_K) {
                this.explode();
            }
        } else {
            this.func_233566_aG_();
            if (this.field_70170_p.field_72995_K) {
                // Particle at the arrow's position with zero velocity, only when field_72995_K is
                // true.
                this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            }
        }

        // Moves the arrow to the tracked entity's x and z and its y plus distY, and zeroes both
        // velocity setters so parent motion does not pull it away on the next tick.
        if (this.entityTracked != null && this.entityTracked.func_70089_S()) {
            func_70107_b(this.entityTracked.func_226277_ct_(), this.entityTracked.func_226278_cu_() + this.distY, this.entityTracked.func_226281_cx_());
            func_70016_h(0.0D, 0.0D, 0.0D);
            func_213293_j(0.0D, 0.0D, 0.0D);
        }

    }

    protected void explode() {
        double posX;
        double posY;
        double posZ;

        // Only null is checked, so once an entity was tracked the explosion centers on it even if
        // it is no longer alive.
        if (this.entityTracked != null) {
            posX = this.entityTracked.func_226277_ct_();
            posY = this.entityTracked.func_226278_cu_();
            posZ = this.entityTracked.func_226281_cx_();
        } else {
            posX = this.func_226277_ct_();
            posY = this.func_226278_cu_();
            posZ = this.func_226281_cx_();
        }

        this.field_70170_p.func_217385_a(this, posX, posY, posZ, 1.0F, Explosion.Mode.DESTROY);
    }

    /**
     * Called when the arrow hits an entity
     */
    protected void func_213868_a (EntityRayTraceResult result) {
        Entity entity = result.func_216348_a();
        float speed = (float)this.func_213322_ci().func_72433_c();
        // Speed times damage is clamped to [0, Integer.MAX_VALUE] before func_76143_f converts it
        // to int; speed 3.0 with damage 2.0 gives 6.0.
        int damageAmount = MathHelper.func_76143_f(MathHelper.func_151237_a((double)speed * this.damage, 0.0D, 2.147483647E9D));
        if (this.func_70241_g()) {
            // When func_70241_g is true a bonus in [0, damageAmount / 2 + 2) is added in long and
            // capped at Integer.MAX_VALUE; for 6 the bound is 5, so the total lands in 6 to 10.
            long randomBonus = this.field_70146_Z.nextInt(damageAmount / 2 + 2);
            damageAmount = (int)Math.min(randomBonus + (long)damageAmount, 2147483647L);
        }

        Entity attacker = this.func_234616_v_();
        DamageSource damageSource;
        // Without an owner the arrow itself fills both roles of the damage source.
        if (attacker == null) {
            damageSource = DamageSource.func_76353_a(this, this);
        } else {
            damageSource = DamageSource.func_76353_a(this, attacker);
            if (attacker instanceof LivingEntity) {
                ((LivingEntity)attacker).func_130011_c(entity);
            }
        }

        // When the target's type equals EntityType.field_200803_q, no fire is set on it, and a
        // successful hit returns before any further effects or attaching.
        boolean flag = entity.func_200600_R() == EntityType.field_200803_q;
        // Kept so that, if func_70097_a returns false, func_241209_g_ puts the target's value
        // back.
        int fireTicks = entity.func_223314_ad();
        if (this.func_70027_ad() && !flag) {
            entity.func_70015_d(5);
        }

        if (entity.func_70097_a(damageSource, (float)damageAmount)) {
            if (flag) {
                return;
            }

            if (entity instanceof LivingEntity) {
                LivingEntity livingEntity = (LivingEntity)entity;

                // A living target gets func_85034_r raised by one only when field_72995_K is false
                // and func_213874_s() is at most 0.
                if (!this.field_70170_p.field_72995_K && this.func_213874_s() <= 0) {
                    livingEntity.func_85034_r(livingEntity.func_85035_bI() + 1);
                }

                if (!this.field_70170_p.field_72995_K && attacker instanceof LivingEntity) {
                    EnchantmentHelper.func_151384_a(livingEntity, attacker);
                }

                // The game-state packet goes to the shooter only when the target is a different
                // player, the shooter is a ServerPlayerEntity and func_174814_R is false.
                if (attacker != null && livingEntity != attacker && livingEntity instanceof PlayerEntity && attacker instanceof ServerPlayerEntity && !this.func_174814_R()) {
                    ((ServerPlayerEntity)attacker).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241770_g_, 0.0F));
                }
            }

            this.func_184185_a(this.hitSound, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
        } else {
            // On a failed hit the velocity is scaled by -0.1 and field_70177_z and field_70126_B
            // each gain 180; the item drop below needs PickupStatus.ALLOWED, while the initializer
            // sets DISALLOWED.
            entity.func_241209_g_(fireTicks);
            this.func_213317_d(this.func_213322_ci().func_186678_a(-0.1D));
            this.field_70177_z += 180.0F;
            this.field_70126_B += 180.0F;
            if (!this.field_70170_p.field_72995_K && this.func_213322_ci().func_189985_c() < 1.0E-7D) {
                if (this.field_70251_a == PickupStatus.ALLOWED) {
                    this.func_70099_a(this.func_184550_j(), 0.1F);
                }

            }
        }
        // Attaching runs after both branches, so a failed damage call still attaches when
        // func_213874_s() is at most 0; a player target gets removal requested yet is still
        // tracked.
        if(this.func_213874_s() <= 0) {
            if (entity instanceof PlayerEntity) {
                this.func_70106_y();
            }
            entityTracked = entity;
            // The arrow's height above the target's y; an arrow at 65.3 on an entity at 64.0 gives
            // 1.3.
            distY = (float) (this.func_226278_cu_() - entity.func_226278_cu_());

            // The test reduces to distY below 0, so a hit under the entity's y becomes 0.2.
            if (entity.func_226278_cu_() + distY < entity.func_226278_cu_()) {
                distY = 0.2f;
            }

            // The test reduces to distY above func_213302_cg(), which then becomes that value
            // minus 0.2, for example 1.8 for 2.0.
            if (entity.func_226278_cu_() + distY > entity.func_226278_cu_() + entity.func_213302_cg()) {
                distY = (float) (entity.func_213302_cg() - 0.2d);
            }
            // Snaps to the target right away instead of waiting for the next tick.
            func_70107_b(this.entityTracked.func_226277_ct_(), this.entityTracked.func_226278_cu_() + distY, this.entityTracked.func_226281_cx_());
            func_70016_h(0.0D, 0.0D, 0.0D);
        }
    }


    protected ItemStack func_184550_j() {
        return new ItemStack(ItemInit.TNT_ARROW.get());
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Reads the entity from NBT, restoring the remaining fuse.
     */
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // A compound without "Duration" leaves the fuse at its initial 60.
        if (compound.func_74764_b("Duration")) {
            this.fuse = compound.func_74762_e("Duration");
        }

    }

    /**
     * Writes the entity to NBT, including the remaining fuse.
     */
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Same key that the reading method checks, so a saved arrow resumes with its remaining
        // fuse.
        compound.func_74768_a("Duration", this.fuse);
    }

}
