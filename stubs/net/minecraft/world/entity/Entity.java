// Stand-in for Minecraft 1.17.1's Entity: position, motion, a box of its type's size, on-ground flag, removal and fire ticks.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {

	public Level f_19853_;
	public boolean f_19861_;
	public final Random f_19796_ = new Random();
	public float f_19859_;
	private final EntityType<?> type;
	private double x;
	private double y;
	private double z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float xRot;
	private float yRot;
	private boolean removed;
	private int remainingFireTicks;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
	}

	/**
	 * Empty in this stub; Minecraft's Entity.tick runs baseTick, which among other things counts
	 * fire ticks down.
	 */
	public void m_8119_() {
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20227_(double scale) {
		return y + m_20206_() * scale;
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	/** Adds the motion to the position; an entity that would end in a solid block stands on top of it. */
	public void m_6478_(MoverType type, Vec3 motion) {
		// Unlike Minecraft's move, no collision is swept: only the end cell is tested, and the
		// only correction is upward.
		m_6034_(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
		BlockPos pos = new BlockPos(x, y, z);
		f_19861_ = f_19853_.isSolid(pos);
		if (f_19861_) {
			y = pos.y() + 1;
		}
	}

	public boolean m_20068_() {
		return false;
	}

	public boolean m_20073_() {
		return f_19853_.m_8055_(new BlockPos(x, y, z)).m_60713_(Blocks.f_49990_);
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void m_146870_() {
		removed = true;
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	public void m_7311_(int ticks) {
		remainingFireTicks = ticks;
	}

	public boolean m_6060_() {
		return remainingFireTicks > 0;
	}

	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_20067_() {
		return false;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (!m_20067_()) {
			f_19853_.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
		}
	}

	/**
	 * Minecraft returns null for an empty stack or on a client; this stub always spawns.
	 */
	public ItemEntity m_5552_(ItemStack stack, float offsetY) {
		ItemEntity item = new ItemEntity(f_19853_, x, y + offsetY, z, stack);
		f_19853_.m_7967_(item);
		return item;
	}
}
