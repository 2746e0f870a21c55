/*
 * Sets the mod up as it is constructed: the item and entity registers are attached to the mod
 * event bus, and entity renderer setup is queued for client setup.
 */
package com.NorneNor.TNTStick;

import com.NorneNor.TNTStick.core.init.EntityInit;
import com.NorneNor.TNTStick.core.init.ItemInit;
import com.NorneNor.TNTStick.renderers.EntityRenderersInit;

import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("tntstickvanillaplus")
public class TNTStickVanillaPlus {

	public TNTStickVanillaPlus() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ItemInit.ITEMS.register(bus);
		EntityInit.ENTITIES.register(bus);
		// Renderers are only made when FMLClientSetupEvent fires, which a dedicated server never
		// posts.
		bus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, event -> EntityRenderersInit.registerEntityModels());
	}
}
