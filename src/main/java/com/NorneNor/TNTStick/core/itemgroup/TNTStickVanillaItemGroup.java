/*
 * Defines one creative item group, created once as the static TNT_STICK, whose display stack is
 * built new from the TNT stick item on each call.
 */
package com.NorneNor.TNTStick.core.itemgroup;

import com.NorneNor.TNTStick.core.init.ItemInit;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class TNTStickVanillaItemGroup extends ItemGroup {

    /**
     * The index is the length of ItemGroup.field_78032_a at the moment this class initializes.
     */
    public static final TNTStickVanillaItemGroup TNT_STICK = new TNTStickVanillaItemGroup(ItemGroup.field_78032_a.length, "tnt_stick_vanilla");

    public TNTStickVanillaItemGroup(int index, String label) {
        super(index, label);
    }

    /**
     * Used to set the icon of the creative tab.
     */
    @Override
    public ItemStack func_78016_d() { return new ItemStack(ItemInit.TNT_STICK.get()); }
}
