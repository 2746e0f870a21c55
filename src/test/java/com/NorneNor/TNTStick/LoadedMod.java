package com.NorneNor.TNTStick;

import net.minecraftforge.fml.ModLoader;

/** Loads the mod once for all tests, as the example does. */
final class LoadedMod {

	private static boolean loaded;

	static synchronized void load() throws Exception {
		if (!loaded) {
			ModLoader.load(TNTStickVanillaPlus.class);
			loaded = true;
		}
	}
}
