// Stand-in for Minecraft 1.17.1's Projectile: an owner, a shot from rotations, and one step of motion a tick with its hit.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {

	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/** Starts at the shooter's eye, 0.85 of its height. */
	protected Projectile(EntityType<? extends Projectile> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20227_(0.85D), shooter.m_20189_(), level);
		owner = shooter;
	}

	protected Projectile(EntityType<? extends Projectile> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	public Entity m_37282_() {
		return owner;
	}

	/** Motion along the shooter's look, its pitch raised by pitchOffset, at the given velocity. */
	public void m_37251_(Entity shooter, float xRot, float yRot, float pitchOffset, float velocity, float inaccuracy) {
		double pitch = Math.toRadians(xRot + pitchOffset);
		double yaw = Math.toRadians(yRot);
		m_20256_(new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)).m_82490_(velocity));
	}

	protected void m_6532_(HitResult hit) {
		if (hit instanceof EntityHitResult entityHit) {
			m_5790_(entityHit);
		}
	}

	protected void m_5790_(EntityHitResult hit) {
	}

	/**
	 * One tick's flight: a hit on the way goes to m_6532_ before the step is taken, then the step
	 * with the motion as the hit left it, then drag and gravity.
	 */
	protected void step(double gravity) {
		Vec3 motion = m_20184_();
		if (motion.m_82556_() > 0.0D) {
			HitResult hit = findHit(motion);
			if (hit != null) {
				m_6532_(hit);
			}
		}
		motion = m_20184_();
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		m_20256_(motion.m_82490_(0.99D).m_82520_(0.0D, -gravity, 0.0D));
	}

	private HitResult findHit(Vec3 motion) {
		for (Entity entity : f_19853_.entities) {
			if (entity != this && entity != owner && entity.m_6084_() && enters(entity, motion)) {
				return new EntityHitResult(entity);
			}
		}
		BlockPos end = new BlockPos(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		return f_19853_.isSolid(end) ? new HitResult() : null;
	}

	/** Whether the step's segment enters the entity's box from outside it. */
	private boolean enters(Entity entity, Vec3 motion) {
		double halfWidth = entity.m_6095_().m_20678_() / 2.0D;
		double[] from = {m_20185_(), m_20186_(), m_20189_()};
		double[] along = {motion.f_82479_, motion.f_82480_, motion.f_82481_};
		double[] min = {entity.m_20185_() - halfWidth, entity.m_20186_(), entity.m_20189_() - halfWidth};
		double[] max = {entity.m_20185_() + halfWidth, entity.m_20186_() + entity.m_20206_(), entity.m_20189_() + halfWidth};
		double enter = Double.NEGATIVE_INFINITY;
		double leave = Double.POSITIVE_INFINITY;
		for (int axis = 0; axis < 3; axis++) {
			if (along[axis] == 0.0D) {
				if (from[axis] < min[axis] || from[axis] > max[axis]) {
					return false;
				}
			} else {
				double first = (min[axis] - from[axis]) / along[axis];
				double second = (max[axis] - from[axis]) / along[axis];
				enter = Math.max(enter, Math.min(first, second));
				leave = Math.min(leave, Math.max(first, second));
			}
		}
		return enter > 0.0D && enter <= 1.0D && enter <= leave;
	}
}
