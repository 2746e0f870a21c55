// Stand-in for Forge 37's mod loading, and the example that starts the mod: it does Forge's part and no more.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {

	/** Loads the @Mod class named by the first argument and prints what it registered. */
	public static void main(String[] args) throws ReflectiveOperationException, IOException {
		load(Class.forName(args[0]));
		for (ResourceLocation name : ForgeRegistries.ITEMS.getKeys()) {
			Item item = ForgeRegistries.ITEMS.getValue(name);
			System.out.printf("item %s %s tab=%s maxStack=%d%n", name, item.getClass().getName(), item.m_41471_().m_40788_(), item.m_41459_());
		}
		for (ResourceLocation name : ForgeRegistries.ENTITIES.getKeys()) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(name);
			System.out.printf("entity %s size=%sx%s%n", name, type.m_20678_(), type.m_20679_());
		}
		Level level = new Level(true);
		EntityRenderers.m_174049_(new EntityRendererProvider.Context()).forEach((type, renderer) ->
			System.out.printf("renderer %s %s texture=%s%n", ForgeRegistries.ENTITIES.getKey(type), renderer.getClass().getName(), texture(renderer, type.m_20615_(level))));
	}

	/**
	 * Checks the class's @Mod id against META-INF/mods.toml, constructs it, then fires the registry
	 * events (items, then entity types) and the client setup event on the mod bus.
	 */
	public static void load(Class<?> modClass) throws ReflectiveOperationException, IOException {
		String modId;
		try (InputStream toml = ModLoader.class.getResourceAsStream("/META-INF/mods.toml")) {
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"").matcher(new String(toml.readAllBytes(), StandardCharsets.UTF_8));
			modId = matcher.find() ? matcher.group(1) : null;
		}
		Mod mod = modClass.getAnnotation(Mod.class);
		if (mod == null || !mod.value().equals(modId)) {
			throw new IllegalStateException(modClass.getName() + " is not the @Mod of " + modId + " in META-INF/mods.toml");
		}
		modClass.getConstructor().newInstance();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		bus.post(new FMLClientSetupEvent());
	}

	@SuppressWarnings("unchecked")
	private static <T extends Entity> ResourceLocation texture(EntityRenderer<?> renderer, T entity) {
		return ((EntityRenderer<T>) renderer).m_5478_(entity);
	}
}
