// Stand-in for Minecraft 1.17.1's EntityRendererProvider: makes a renderer from the client's context.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {

	EntityRenderer<T> create(Context context);

	class Context {
	}
}
