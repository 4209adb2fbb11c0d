package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

/** Stand-in for Minecraft's ServerPlayerEntity: a player on the server, who can be teleported. */
public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}

	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		func_70029_a(world);
		field_71093_bK = world.field_73011_w.func_186058_p();
		func_70012_b(x, y, z, yaw, pitch);
	}
}
