package net.minecraft.entity;

import java.util.Random;

import net.minecraft.network.IPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.network.NetworkHooks;

/** Stand-in for Minecraft's Entity: a thing in a world with a position, angles and motion. */
public class Entity {
	public final EntityType<?> type;
	public World field_70170_p;
	public DimensionType field_71093_bK;
	public float field_70177_z;
	public float field_70125_A;
	public Vector3d motion = new Vector3d(0.0D, 0.0D, 0.0D);
	public Entity vehicle;
	public boolean removed;
	private double x;
	private double y;
	private double z;
	private final Random random = new Random();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
		field_71093_bK = world.field_73011_w.func_186058_p();
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p.server;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(x, y, z);
	}

	public BlockPos func_233580_cy_() {
		return func_180425_c();
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	/**
	 * Unlike Minecraft, these random positions ignore the entity's width and height: the offset
	 * scales by the factor alone, and y adds the bare random value.
	 */
	public double func_226282_d_(double scale) {
		return x + (random.nextDouble() * 2.0D - 1.0D) * scale;
	}

	public double func_226279_cv_() {
		return y + random.nextDouble();
	}

	public double func_226287_g_(double scale) {
		return z + (random.nextDouble() * 2.0D - 1.0D) * scale;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public void func_70029_a(World world) {
		field_70170_p = world;
	}

	public void revive() {
		removed = false;
	}

	public void func_213319_R() {
		vehicle = null;
	}

	public boolean func_184218_aH() {
		return vehicle != null;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	/**
	 * Minecraft's base Entity tick does not move by motion; this stub does.
	 */
	public void func_70071_h_() {
		func_70012_b(x + motion.field_72450_a, y + motion.field_72448_b, z + motion.field_72449_c, field_70177_z, field_70125_A);
	}

	public void func_70103_a(byte id) {
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
