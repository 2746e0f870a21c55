// Stand-in for Minecraft 1.17.1's ThrowableItemProjectile: a thrown item that flies under its own gravity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends Projectile {

	private ItemStack item;

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
		super(type, shooter, level);
	}

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
		super(type, x, y, z, level);
	}

	protected abstract Item m_7881_();

	protected float m_7139_() {
		return 0.03F;
	}

	/**
	 * Keeps only the item, so the stack's tag is lost; Minecraft stores a copy of the whole stack.
	 */
	public void m_37446_(ItemStack stack) {
		item = new ItemStack(stack.m_41720_());
	}

	public ItemStack m_7846_() {
		return item == null ? new ItemStack(m_7881_()) : item;
	}

	@Override
	public void m_8119_() {
		step(m_7139_());
	}
}
