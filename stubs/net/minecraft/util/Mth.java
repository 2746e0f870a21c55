// Stand-in for Minecraft 1.17.1's Mth.
package net.minecraft.util;

public class Mth {

	/**
	 * Saturates for values beyond int range, where Mth.ceil's int cast plus one wraps.
	 */
	public static int m_14165_(double value) {
		return (int) Math.ceil(value);
	}

	public static double m_14008_(double value, double min, double max) {
		return Math.max(min, Math.min(max, value));
	}
}
