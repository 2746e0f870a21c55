// Stand-in for Minecraft 1.17.1's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {

	public static final SoundEvent f_11685_ = sound("entity.arrow.hit");
	public static final SoundEvent f_11870_ = sound("entity.experience_bottle.throw");
	public static final SoundEvent f_11942_ = sound("item.flintandsteel.use");
	public static final SoundEvent f_11983_ = sound("block.glass.break");

	/**
	 * Unlike Minecraft, this stub registers nothing in the sound registry and only builds the
	 * event.
	 */
	private static SoundEvent sound(String name) {
		return new SoundEvent(new ResourceLocation("minecraft", name));
	}
}
