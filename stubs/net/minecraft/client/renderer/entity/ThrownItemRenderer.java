// Stand-in for Minecraft 1.17.1's ThrownItemRenderer: draws the entity's item, with that item's texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraftforge.registries.ForgeRegistries;

public class ThrownItemRenderer<T extends ThrowableItemProjectile> extends EntityRenderer<T> {

	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * Minecraft returns the block texture atlas here; this stub makes a per-item textures/item
	 * path.
	 */
	@Override
	public ResourceLocation m_5478_(T entity) {
		ResourceLocation item = ForgeRegistries.ITEMS.getKey(entity.m_7846_().m_41720_());
		return new ResourceLocation(item.namespace(), "textures/item/" + item.path() + ".png");
	}
}
