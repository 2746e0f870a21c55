package com.NorneNor.TNTStick;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.NorneNor.TNTStick.core.creativeTab.TNTStickTab;
import com.NorneNor.TNTStick.core.init.EntityInit;
import com.NorneNor.TNTStick.core.init.ItemInit;
import com.NorneNor.TNTStick.entities.projectiles.ExplosivePotionEntity;
import com.NorneNor.TNTStick.entities.projectiles.IncendiaryPotionEntity;
import com.NorneNor.TNTStick.entities.projectiles.TNTArrowEntity;
import com.NorneNor.TNTStick.entities.projectiles.TNTStickEntity;
import com.NorneNor.TNTStick.items.ExplosivePotionItem;
import com.NorneNor.TNTStick.items.IncendiaryPotionItem;
import com.NorneNor.TNTStick.items.TNTArrowItem;
import com.NorneNor.TNTStick.items.TNTStickItem;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@Order(1)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LoadingTest {

	@Test
	@Order(1)
	void registryObjectsFailBeforeTheRegistryEvent() {
		assertThrows(NullPointerException.class, ItemInit.TNT_STICK::get);
		assertThrows(NullPointerException.class, EntityInit.TNT_STICK::get);
	}

	@Test
	@Order(2)
	void loadingRegistersTheSixItemsInTheTabAndTheFourEntityTypes() throws Exception {
		LoadedMod.load();
		Map<String, Class<?>> items = Map.of("tnt_stick", TNTStickItem.class, "tnt_arrow", TNTArrowItem.class,
				"ghasts_breath", Item.class, "explosive_potion", ExplosivePotionItem.class,
				"blazes_breath", Item.class, "incendiary_potion", IncendiaryPotionItem.class);
		assertEquals(items.size(), ForgeRegistries.ITEMS.getKeys().size());
		items.forEach((name, type) -> {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("tntstickvanillaplus", name));
			assertSame(type, item.getClass(), name);
			assertSame(TNTStickTab.TNT_STICK_TAB, item.m_41471_(), name);
			boolean sixteen = type != TNTStickItem.class && type != Item.class;
			assertEquals(sixteen ? 16 : 64, item.m_41459_(), name);
		});
		assertSame(ItemInit.TNT_STICK.get(), TNTStickTab.TNT_STICK_TAB.m_6976_().m_41720_());

		Map<String, Class<?>> entities = Map.of("tnt_stick", TNTStickEntity.class, "tnt_arrow", TNTArrowEntity.class,
				"explosive_potion", ExplosivePotionEntity.class, "incendiary_potion", IncendiaryPotionEntity.class);
		assertEquals(entities.size(), ForgeRegistries.ENTITIES.getKeys().size());
		Level level = new Level(false);
		entities.forEach((name, type) -> assertSame(type,
				ForgeRegistries.ENTITIES.getValue(new ResourceLocation("tntstickvanillaplus", name)).m_20615_(level).getClass(), name));
	}
}
