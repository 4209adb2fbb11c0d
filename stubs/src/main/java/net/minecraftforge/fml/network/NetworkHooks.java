package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

/** Stand-in for Forge's NetworkHooks: the packet that has clients make an entity of the same type. */
public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnEntity(entity.type);
	}

	public static class SpawnEntity implements IPacket<Object> {
		public final Object type;

		SpawnEntity(Object type) {
			this.type = type;
		}
	}
}
