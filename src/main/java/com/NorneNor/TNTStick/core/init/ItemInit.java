/*
 * Registers the mod's six items in a DeferredRegister under the namespace tntstickvanillaplus,
 * each created lazily by its supplier. Every item is put in TNTStickTab.TNT_STICK_TAB. Four items
 * use the mod's own item classes, while ghasts_breath and blazes_breath are plain Item instances
 * with no behaviour of their own. The three thrown or shot items also pass 16 to m_41487_.
 */
package com.NorneNor.TNTStick.core.init;

import com.NorneNor.TNTStick.core.creativeTab.TNTStickTab;
import com.NorneNor.TNTStick.items.ExplosivePotionItem;
import com.NorneNor.TNTStick.items.IncendiaryPotionItem;
import com.NorneNor.TNTStick.items.TNTArrowItem;
import com.NorneNor.TNTStick.items.TNTStickItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInit {

	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tntstickvanillaplus");

	/**
	 * The tab's icon calls TNT_STICK.get(), so the tab can only draw its icon once this entry has
	 * been registered.
	 */
	public static final RegistryObject<Item> TNT_STICK = ITEMS.register("tnt_stick", () -> new TNTStickItem (new Item.Properties().m_41491_(TNTStickTab.TNT_STICK_TAB)));
	
	public static final RegistryObject<Item> TNT_ARROW = ITEMS.register("tnt_arrow", () -> new TNTArrowItem (new Item.Properties().m_41487_(16).m_41491_(TNTStickTab.TNT_STICK_TAB)));
	
	public static final RegistryObject<Item> GHASTS_BREATH = ITEMS.register("ghasts_breath", () -> new Item (new Item.Properties().m_41491_(TNTStickTab.TNT_STICK_TAB)));
	
	public static final RegistryObject<Item> EXPLOSIVE_POTION = ITEMS.register("explosive_potion", () -> new ExplosivePotionItem (new Item.Properties().m_41487_(16).m_41491_(TNTStickTab.TNT_STICK_TAB)));
	
	public static final RegistryObject<Item> BLAZES_BREATH = ITEMS.register("blazes_breath", () -> new Item (new Item.Properties().m_41491_(TNTStickTab.TNT_STICK_TAB)));
	
	public static final RegistryObject<Item> INCENDIARY_POTION = ITEMS.register("incendiary_potion", () -> new IncendiaryPotionItem (new Item.Properties().m_41487_(16).m_41491_(TNTStickTab.TNT_STICK_TAB)));

}
