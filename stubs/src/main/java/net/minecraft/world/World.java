package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

/**
 * Stand-in for Minecraft's World: one dimension, on the server or a client's copy. Blocks are solid
 * below the ground height and air above, but for single blocks set otherwise.
 */
public class World {
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>("minecraft:overworld");
	public static final RegistryKey<World> field_234919_h_ = new RegistryKey<>("minecraft:the_nether");

	public final MinecraftServer server;
	public final Dimension field_73011_w;
	public long seed;
	/** The kind of each particle spawned here; only a client shows them. */
	public final List<String> particles = new ArrayList<>();
	private final boolean client;
	private final int ground;
	private final Map<List<Integer>, Boolean> solidBlocks = new HashMap<>();

	public World(MinecraftServer server, DimensionType type, boolean client, int ground) {
		this.server = server;
		this.field_73011_w = new Dimension(type);
		this.client = client;
		this.ground = ground;
	}

	public boolean func_201670_d() {
		return client;
	}

	public RegistryKey<World> func_234923_W_() {
		return field_73011_w.func_186058_p() == DimensionType.field_223228_b_ ? field_234919_h_ : field_234918_g_;
	}

	public void setSolid(int x, int y, int z, boolean solid) {
		solidBlocks.put(Arrays.asList(x, y, z), solid);
	}

	public BlockState func_180495_p(BlockPos pos) {
		Boolean solid = solidBlocks.get(Arrays.asList(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
		return new BlockState(solid != null ? solid : pos.func_177956_o() < ground);
	}

	/**
	 * Minecraft checks whether the block is air; here any block that is not solid counts as air,
	 * whereas in Minecraft a non-solid block such as water does not.
	 */
	public boolean func_175623_d(BlockPos pos) {
		return !func_180495_p(pos).func_200132_m();
	}

	public int func_72940_L() {
		return 256;
	}

	public void func_195594_a(String particle, double x, double y, double z, double dx, double dy, double dz) {
		if (client) {
			particles.add(particle);
		}
	}

	public long func_72905_C() {
		return seed;
	}
}
