package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Forge's mod loading: builds a mod's @Mod class on a bus of its own and fires the registry events there. */
public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();
	private EventBus modEventBus;

	public static FMLJavaModLoadingContext get() {
		return CONTEXT;
	}

	public EventBus getModEventBus() {
		return modEventBus;
	}

	/** Loads the mod as Forge does at start and returns its id. */
	public static String load(Class<?> modClass) throws ReflectiveOperationException {
		CONTEXT.modEventBus = new EventBus();
		modClass.getConstructor().newInstance();
		CONTEXT.modEventBus.post(new RegistryEvent.Register(ForgeRegistries.ITEMS));
		CONTEXT.modEventBus.post(new RegistryEvent.Register(ForgeRegistries.ENTITIES));
		return modClass.getAnnotation(Mod.class).value();
	}
}
