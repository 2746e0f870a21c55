/*
 * Checks, in a fixed order, that loading the mod fills the Forge registries and that client setup
 * supplies renderers and asset files. The methods run by their @Order values. The first passes
 * only while no test in the JVM has yet called LoadedMod.load, whose static flag makes the mod
 * load once and stay loaded. The second checks each registered item and entity type by exact
 * class, and the third reads renderer textures, item models and the language file from the
 * classpath.
 */
package com.NorneNor.TNTStick;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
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
		// Equal sizes mean no key beyond the six named ones is registered.
		assertEquals(items.size(), ForgeRegistries.ITEMS.getKeys().size());
		items.forEach((name, type) -> {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("tntstickvanillaplus", name));
			// assertSame on getClass demands the exact class, so a subclass would fail.
			assertSame(type, item.getClass(), name);
			assertSame(TNTStickTab.TNT_STICK_TAB, item.m_41471_(), name);
			// The arrow and both potions must stack to 16, while the TNT stick and the two plain
			// Items stack to 64: tnt_arrow gives 16, ghasts_breath 64.
			boolean sixteen = type != TNTStickItem.class && type != Item.class;
			assertEquals(sixteen ? 16 : 64, item.m_41459_(), name);
		});
		// The tab's m_6976_ stack must hold the very TNT stick item.
		assertSame(ItemInit.TNT_STICK.get(), TNTStickTab.TNT_STICK_TAB.m_6976_().m_41720_());

		Map<String, Class<?>> entities = Map.of("tnt_stick", TNTStickEntity.class, "tnt_arrow", TNTArrowEntity.class,
				"explosive_potion", ExplosivePotionEntity.class, "incendiary_potion", IncendiaryPotionEntity.class);
		assertEquals(entities.size(), ForgeRegistries.ENTITIES.getKeys().size());
		Level level = new Level(false);
		// Each type's m_20615_ must build an instance of exactly the expected class on a
		// server-side level.
		entities.forEach((name, type) -> assertSame(type,
				ForgeRegistries.ENTITIES.getValue(new ResourceLocation("tntstickvanillaplus", name)).m_20615_(level).getClass(), name));
	}

	@Test
	@Order(3)
	@SuppressWarnings("unchecked")
	void clientSetupGivesEachTypeItsRendererAndEachItemItsAssets() throws Exception {
		LoadedMod.load();
		// The map holds only types given a provider through m_174036_, so 4 entries means exactly
		// four types got one.
		Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
		assertEquals(4, renderers.size());
		for (EntityType<?> thrown : List.of(EntityInit.TNT_STICK.get(), EntityInit.EXPLOSIVE_POTION.get(), EntityInit.INCENDIARY_POTION.get())) {
			assertInstanceOf(ThrownItemRenderer.class, renderers.get(thrown));
		}
		EntityRenderer<TNTArrowEntity> arrowRenderer = (EntityRenderer<TNTArrowEntity>) renderers.get(EntityInit.TNT_ARROW.get());
		// The texture is asked of a fresh client-side arrow; the path must match and the file must
		// exist.
		ResourceLocation arrowTexture = arrowRenderer.m_5478_(EntityInit.TNT_ARROW.get().m_20615_(new Level(true)));
		assertEquals("tntstickvanillaplus:textures/entities/tnt_arrow.png", arrowTexture.toString());
		assertNotNull(getClass().getResource("/assets/tntstickvanillaplus/textures/entities/tnt_arrow.png"));

		String lang = asset("lang/en_us.json");
		for (ResourceLocation name : ForgeRegistries.ITEMS.getKeys()) {
			// Each item's model must name its texture as "layer0": "tntstickvanillaplus:<path>"
			// with one space after the colon; group 1 becomes the file, so item/tnt_stick would
			// need textures/item/tnt_stick.png.
			Matcher layer = Pattern.compile("\"layer0\": \"tntstickvanillaplus:(.+)\"").matcher(asset("models/item/" + name.path() + ".json"));
			assertTrue(layer.find(), name.toString());
			assertNotNull(getClass().getResource("/assets/tntstickvanillaplus/textures/" + layer.group(1) + ".png"), name.toString());
			// Only the quoted key is searched for, so any value, even an empty one, passes.
			assertTrue(lang.contains("\"item.tntstickvanillaplus." + name.path() + "\""), name.toString());
		}
		assertTrue(lang.contains("\"itemGroup.tnt_stick_tab\""));
	}

	private String asset(String path) throws IOException {
		// A missing resource gives null, which assertNotNull reports with the path before any
		// read; try-with-resources closes the stream.
		try (InputStream in = getClass().getResourceAsStream("/assets/tntstickvanillaplus/" + path)) {
			assertNotNull(in, path);
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
