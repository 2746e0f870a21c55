/*
 * Registers four projectile entity types with Forge under the namespace "tntstickvanilla", each
 * built from a supplier so the EntityType is only constructed when the DeferredRegister runs, not
 * when this class loads. The entity classes read these RegistryObjects back through get() in their
 * convenience constructors, and get() only yields a value after the register has been populated,
 * so those constructors depend on that step having happened first.
 */
package com.NorneNor.TNTStick.core.init;

import com.NorneNor.TNTStick.entities.items.ExplosivePotionEntity;
import com.NorneNor.TNTStick.entities.items.IncendiaryPotionEntity;
import com.NorneNor.TNTStick.entities.items.TNTArrowEntity;
import com.NorneNor.TNTStick.entities.items.TNTStickEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntityTypes {

    /**
     * The register is a mutable static field; the four RegistryObjects below are bound to whatever
     * instance it holds while this class initializes.
     */
    public static DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
            ForgeRegistries.ENTITIES, "tntstickvanilla");

    /**
     * Each entry passes the entity's two-argument constructor as the factory, the same pair 0.25f,
     * 0.25f to func_220321_a, and its own registry path string to func_206830_a.
     */
    public static final RegistryObject<EntityType<TNTStickEntity>> TNT_STICK = ENTITY_TYPES.register("tnt_stick",
            () -> EntityType.Builder.<TNTStickEntity>func_220322_a(TNTStickEntity::new, EntityClassification.MISC)
                    .func_220321_a(0.25f, 0.25f).func_206830_a("tnt_stick")
    );
    public static final RegistryObject<EntityType<ExplosivePotionEntity>> EXPLOSIVE_POTION = ENTITY_TYPES.register("explosive_potion",
            () -> EntityType.Builder.<ExplosivePotionEntity>func_220322_a(ExplosivePotionEntity::new, EntityClassification.MISC)
                    .func_220321_a(0.25f, 0.25f).func_206830_a("explosive_potion")
    );
    public static final RegistryObject<EntityType<IncendiaryPotionEntity>> INCENDIARY_POTION = ENTITY_TYPES.register("incendiary_potion",
            () -> EntityType.Builder.<IncendiaryPotionEntity>func_220322_a(IncendiaryPotionEntity::new, EntityClassification.MISC)
                    .func_220321_a(0.25f, 0.25f).func_206830_a("incendiary_potion")
    );
    public static final RegistryObject<EntityType<TNTArrowEntity>> TNT_ARROW = ENTITY_TYPES.register("tnt_arrow",
            () -> EntityType.Builder.<TNTArrowEntity>func_220322_a(TNTArrowEntity::new, EntityClassification.MISC)
                    .func_220321_a(0.25f, 0.25f).func_206830_a("tnt_arrow")
    );

}
