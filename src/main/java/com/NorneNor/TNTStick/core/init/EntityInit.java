/*
 * Registers the mod's four projectile entity types in a DeferredRegister under the namespace
 * tntstickvanillaplus. Each entry is a supplier, so its EntityType is built only when the register
 * fires, and get() on a RegistryObject works only after that. The projectile classes call these
 * getters in their constructors, and their (EntityType, Level) constructors are what each builder
 * is given. All four use MobCategory.MISC and the same 0.25f by 0.25f values for m_20699_.
 */
package com.NorneNor.TNTStick.core.init;

import com.NorneNor.TNTStick.entities.projectiles.ExplosivePotionEntity;
import com.NorneNor.TNTStick.entities.projectiles.IncendiaryPotionEntity;
import com.NorneNor.TNTStick.entities.projectiles.TNTArrowEntity;
import com.NorneNor.TNTStick.entities.projectiles.TNTStickEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityInit {
	
	public static DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "tntstickvanillaplus");
	
	/**
	 * The string passed to m_20712_ repeats the registry name in each entry, so a renamed entry
	 * needs both strings changed.
	 */
	public static final RegistryObject<EntityType<TNTStickEntity>> TNT_STICK = ENTITIES.register("tnt_stick", () -> EntityType.Builder.<TNTStickEntity>m_20704_(TNTStickEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("tnt_stick"));
	
	public static final RegistryObject<EntityType<TNTArrowEntity>> TNT_ARROW = ENTITIES.register("tnt_arrow", () -> EntityType.Builder.<TNTArrowEntity>m_20704_(TNTArrowEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("tnt_arrow"));
	
	public static final RegistryObject<EntityType<ExplosivePotionEntity>> EXPLOSIVE_POTION = ENTITIES.register("explosive_potion", () -> EntityType.Builder.<ExplosivePotionEntity>m_20704_(ExplosivePotionEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("explosive_potion"));
	
	public static final RegistryObject<EntityType<IncendiaryPotionEntity>> INCENDIARY_POTION = ENTITIES.register("incendiary_potion", () -> EntityType.Builder.<IncendiaryPotionEntity>m_20704_(IncendiaryPotionEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("incendiary_potion"));

}
