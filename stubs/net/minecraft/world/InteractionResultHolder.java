// Stand-in for Minecraft 1.17.1's InteractionResultHolder: what a use of an item hands back.
package net.minecraft.world;

public record InteractionResultHolder<T>(T object) {

	public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
		return new InteractionResultHolder<>(object);
	}
}
