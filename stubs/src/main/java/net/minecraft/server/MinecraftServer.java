package net.minecraft.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** Stand-in for Minecraft's server: one overworld and one nether, and the tick that Forge announces. */
public class MinecraftServer {
	public boolean allowNether = true;
	private final ServerWorld overworld;
	private final ServerWorld nether;

	public MinecraftServer(int overworldGround, int netherGround) {
		overworld = new ServerWorld(this, DimensionType.field_223227_a_, overworldGround);
		nether = new ServerWorld(this, DimensionType.field_223228_b_, netherGround);
	}

	public ServerWorld func_71218_a(DimensionType type) {
		return type == DimensionType.field_223228_b_ ? nether : overworld;
	}

	public ServerWorld func_71218_a(RegistryKey<World> key) {
		return key == World.field_234919_h_ ? nether : overworld;
	}

	public boolean func_71255_r() {
		return allowNether;
	}

	/**
	 * Unlike Minecraft's tick, which also runs every world, this only posts the start and end
	 * events.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
