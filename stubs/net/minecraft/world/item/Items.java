// Stand-in for Minecraft 1.17.1's Items: the vanilla items the mod names.
package net.minecraft.world.item;

public class Items {

	public static final Item f_41852_ = new Item(new Item.Properties()); // AIR
	public static final Item f_42409_ = new Item(new Item.Properties().m_41487_(1)); // FLINT_AND_STEEL
}
