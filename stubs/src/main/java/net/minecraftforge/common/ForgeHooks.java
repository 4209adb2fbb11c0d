package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

/** Stand-in for Forge's ForgeHooks: the travel check posts a travel event that any listener may cancel. */
public class ForgeHooks {
	/**
	 * Each real Forge version has only one of these two overloads: 1.15 takes a DimensionType,
	 * 1.16 a RegistryKey.
	 */
	public static boolean onTravelToDimension(Entity entity, DimensionType dimension) {
		return travel(new TravelEvent(entity, dimension));
	}

	public static boolean onTravelToDimension(Entity entity, RegistryKey<World> dimension) {
		return travel(new TravelEvent(entity, dimension));
	}

	private static boolean travel(TravelEvent event) {
		MinecraftForge.EVENT_BUS.post(event);
		return !event.canceled;
	}

	public static class TravelEvent {
		public final Entity entity;
		public final Object dimension;
		public boolean canceled;

		TravelEvent(Entity entity, Object dimension) {
			this.entity = entity;
			this.dimension = dimension;
		}
	}
}
