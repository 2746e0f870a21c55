// Stand-in for Minecraft 1.17.1's AbstractArrow: flies like a projectile and stops where it hits a block.
package net.minecraft.world.entity.projectile;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class AbstractArrow extends Projectile {

	private boolean inGround;
	public Pickup f_36705_ = Pickup.DISALLOWED;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		super(type, shooter, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		super(type, x, y, z, level);
	}

	protected abstract ItemStack m_7941_();

	protected SoundEvent m_7239_() {
		return SoundEvents.f_11685_;
	}

	/**
	 * Fixed at false here, and the next method at 0; Minecraft's arrow keeps both as values that
	 * can be set.
	 */
	public boolean m_36792_() {
		return false;
	}

	public byte m_36796_() {
		return 0;
	}

	protected void m_7761_(LivingEntity target) {
	}

	/**
	 * Stops for good at a block; Minecraft's arrow falls again once that block is gone.
	 */
	@Override
	public void m_8119_() {
		if (!inGround) {
			step(0.05D);
		}
	}

	@Override
	protected void m_6532_(HitResult hit) {
		super.m_6532_(hit);
		if (!(hit instanceof EntityHitResult)) {
			inGround = true;
			m_20334_(0.0D, 0.0D, 0.0D);
		}
	}

	public enum Pickup {
		DISALLOWED, ALLOWED
	}
}
