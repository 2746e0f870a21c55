// Stand-in for Minecraft 1.17.1's EnchantmentHelper: the stand-in has no enchantments, so there is no effect to run.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EnchantmentHelper {

	public static void m_44823_(LivingEntity target, Entity attacker) {
	}

	public static void m_44896_(LivingEntity attacker, Entity target) {
	}
}
