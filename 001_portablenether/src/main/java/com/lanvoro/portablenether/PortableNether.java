package com.lanvoro.portablenether;

import com.lanvoro.portablenether.init.ItemInit;
import com.lanvoro.portablenether.init.ModEntityTypes;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's main class, built by Forge; it registers the items and the entity type on the mod's bus.
 */
@Mod("portablenether")
public class PortableNether {
	public static final Logger LOGGER = LogManager.getLogger();

	public PortableNether() {
		ItemInit.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
		ModEntityTypes.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
