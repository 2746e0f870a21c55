/*
 * Creative-mode tab used by every item in ItemInit, showing a new stack of the registered TNT
 * stick as its icon.
 */
package com.NorneNor.TNTStick.core.creativeTab;

import com.NorneNor.TNTStick.core.init.ItemInit;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class TNTStickTab extends CreativeModeTab {

	/**
	 * Its index is the length of CreativeModeTab.f_40748_ when this class loads.
	 */
	public static final TNTStickTab TNT_STICK_TAB = new TNTStickTab(CreativeModeTab.f_40748_.length, "tnt_stick_tab");

	public TNTStickTab(int pIndex, String pLabel) {
		super(pIndex, pLabel);
	}
	
	@Override
	public ItemStack m_6976_() {
		return new ItemStack(ItemInit.TNT_STICK.get());
	}

}
