// Stand-in for Minecraft 1.17.1's LivingEntity: health that hurt lowers, two hands and an arrow count.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {

	private float health = 20.0F;
	private int arrowCount;
	private Entity lastHurtMob;
	private ItemStack mainHand = ItemStack.f_41583_;
	private ItemStack offHand = ItemStack.f_41583_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public float m_21223_() {
		return health;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0.0F;
	}

	/**
	 * Unlike Minecraft, there is no armor, invulnerability window or death handling; the amount
	 * comes straight off health.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_()) {
			return false;
		}
		health -= amount;
		return true;
	}

	public void m_21335_(Entity entity) {
		lastHurtMob = entity;
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		arrowCount = count;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
	}

	public ItemStack m_21206_() {
		return offHand;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) {
			mainHand = stack;
		} else {
			offHand = stack;
		}
	}
}
