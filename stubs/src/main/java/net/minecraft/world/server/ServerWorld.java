package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

/** Stand-in for Minecraft's ServerWorld: a server's world of one dimension and the entities added to it. */
public class ServerWorld extends World {
	public final List<Entity> entities = new ArrayList<>();

	public ServerWorld(MinecraftServer server, DimensionType type, int ground) {
		super(server, type, false, ground);
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public Dimension func_201675_m() {
		return field_73011_w;
	}

	public void func_217376_c(Entity entity) {
		entities.add(entity);
	}

	/** Forge's removal that keeps the entity's data: it leaves this world and is marked removed. */
	public void removeEntity(Entity entity, boolean keepData) {
		entities.remove(entity);
		entity.removed = true;
	}
}
