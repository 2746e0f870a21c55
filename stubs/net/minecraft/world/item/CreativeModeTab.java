// Stand-in for Minecraft 1.17.1's CreativeModeTab: a tab takes its index in f_40748_, which grows to hold it.
package net.minecraft.world.item;

import java.util.Arrays;

public abstract class CreativeModeTab {

	public static CreativeModeTab[] f_40748_ = new CreativeModeTab[0];

	private final String label;

	public CreativeModeTab(int index, String label) {
		this.label = label;
		f_40748_ = Arrays.copyOf(f_40748_, Math.max(f_40748_.length, index + 1));
		f_40748_[index] = this;
	}

	public abstract ItemStack m_6976_();

	public String m_40788_() {
		return label;
	}
}
