/*
 * Pairs each of the mod's four entity types with a renderer factory: three thrown types reuse
 * ThrownItemRenderer, and the arrow gets an anonymous ArrowRenderer with a fixed texture.
 */
package com.NorneNor.TNTStick.renderers;

import com.NorneNor.TNTStick.core.init.EntityInit;
import com.NorneNor.TNTStick.entities.projectiles.TNTArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;

public class EntityRenderersInit {

    public static void registerEntityModels() {
        EntityRenderers.m_174036_(EntityInit.TNT_STICK.get(), ThrownItemRenderer::new);
        // Arrow renderer pointing at the mod's own arrow texture
        EntityRenderers.m_174036_(EntityInit.TNT_ARROW.get(), context ->
            new ArrowRenderer<TNTArrowEntity>(context) {
            @Override
            public ResourceLocation m_5478_(TNTArrowEntity tntArrow) {
                // The tntArrow argument is ignored, so every TNT arrow shows the same texture
                // whatever its state.
                return new ResourceLocation("tntstickvanillaplus", "textures/entities/tnt_arrow.png");
            }
        });
        // Both potion entities reuse the thrown-item renderer, like the stick.
        EntityRenderers.m_174036_(EntityInit.EXPLOSIVE_POTION.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(EntityInit.INCENDIARY_POTION.get(), ThrownItemRenderer::new);
    }
}
