/*
 * Declares the nether arrow entity type in a deferred register under the id portablenether. Its
 * builder creates NetherArrowEntity instances and is built with the full id string
 * "portablenether:nether_arrow_entity".
 */
package com.lanvoro.portablenether.init;

import com.lanvoro.portablenether.entities.NetherArrowEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntityTypes {
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES;
	public static final RegistryObject<EntityType<NetherArrowEntity>> NETHER_ARROW;

	static{
		// The register must exist before NETHER_ARROW is assigned, because that assignment
		// registers through it.
		ENTITY_TYPES = new DeferredRegister<EntityType<?>>(
				ForgeRegistries.ENTITIES, "portablenether");

		NETHER_ARROW = ENTITY_TYPES.register("nether_arrow_entity",  () -> EntityType.Builder.<NetherArrowEntity>func_220322_a(NetherArrowEntity::new, EntityClassification.MISC)
				.func_220321_a(0.2f, 0.4F).func_206830_a(new ResourceLocation("portablenether", "nether_arrow_entity").toString()));

	}
}
