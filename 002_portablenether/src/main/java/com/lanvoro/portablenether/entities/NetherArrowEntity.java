/*
 * Arrow that sends whatever it hits to the other world of a pair. A server-side hit stores the
 * target and registers the arrow on the Forge event bus. At the start of the next server tick,
 * serverTickEnd builds a FriederTeleporter for the target's opposite world and runs
 * TeleportToNether. It then clears the target and unregisters. The arrow also draws particle
 * trails while it ticks.
 */
package com.lanvoro.portablenether.entities;

import com.lanvoro.portablenether.FriederTeleporter;
import com.lanvoro.portablenether.init.ItemInit;
import com.lanvoro.portablenether.init.ModEntityTypes;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkHooks;

public class NetherArrowEntity extends AbstractArrowEntity {

	/**
	 * Set by both hit handlers, read and cleared by serverTickEnd; non-null only between a hit and
	 * the next server tick.
	 */
	public Entity toTeleport;
	
	/**
	 * Each constructor sets func_70239_b to 0 and disallows pickup.
	 */
	public NetherArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
		this.func_70239_b(0);
		this.field_70251_a = PickupStatus.DISALLOWED;
	}

	public NetherArrowEntity(World worldIn, double x, double y, double z) {
		super(ModEntityTypes.NETHER_ARROW.get(), x, y, z, worldIn);
		this.func_70239_b(0);
		this.field_70251_a = PickupStatus.DISALLOWED;
	}

	public NetherArrowEntity(World worldIn, LivingEntity shooter) {
		super(ModEntityTypes.NETHER_ARROW.get(), shooter, worldIn);
		this.func_70239_b(0);
		this.field_70251_a = PickupStatus.DISALLOWED;
	}

	public NetherArrowEntity(World worldIn) {
		super(ModEntityTypes.NETHER_ARROW.get(), null, worldIn);
		this.func_70239_b(0);
		this.field_70251_a = PickupStatus.DISALLOWED;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void func_70071_h_() {
		// With field_70254_i set, particles come only on ticks where field_184552_b is a multiple
		// of 5, such as 0, 5 and 10; otherwise on every tick.
		if (this.field_70254_i) {
			if (this.field_184552_b % 5 == 0) {
				this.spawnNetherParticle(1);
			}
		} else {
			this.spawnNetherParticle(2);
		}
		super.func_70071_h_();
	}

	private void spawnNetherParticle(int particleCount) {
		Vector3d velocity = func_213322_ci();

		double deltaX = velocity.field_72450_a;
		double deltaY = velocity.field_72448_b;
		double deltaZ = velocity.field_72449_c;

		if (this.func_70241_g()) {
			// Four particles along one tick's velocity at 0, 1/4, 2/4 and 3/4: with velocity
			// (2,0,0) they sit 0, 0.5, 1 and 1.5 blocks ahead, each drifting against the motion
			// with 0.2 added upward.
			for (int x = 0; x < 4; x++) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J,
						this.func_226277_ct_() + deltaX * x / 4.0D,
						this.func_226278_cu_() + deltaY * x / 4.0D,
						this.func_226281_cx_() + deltaZ * x / 4.0D, -deltaX, -deltaY + 0.2D, -deltaZ);
			}
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {
		if (id == 0) {
			// These three ints go in as the speed arguments of all 20 particles.
			int r = 103;
			int g = 14;
			int b = 202;

			for (int j = 0; j < 20; ++j) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197625_r, this.func_226282_d_(0.5D),
						this.func_226279_cv_(), this.func_226287_g_(0.5D), r, g, b);
			}
		} else {
			super.func_70103_a(id);
		}

	}

	@Override
	protected ItemStack func_184550_j() {
		return new ItemStack(ItemInit.NETHER_ARROW.get());
	}

	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
		super.func_213868_a(result);
		// Only a target in a world where func_201670_d is false queues a teleport, and the move
		// waits for the tick event rather than running inside the hit.
		if (!result.func_216348_a().field_70170_p.func_201670_d()) {
			MinecraftForge.EVENT_BUS.register(this);
			this.toTeleport = result.func_216348_a();
		}
	}

	@Override
	protected void func_184548_a(LivingEntity living) {
		super.func_184548_a(living);
		if (!living.field_70170_p.func_201670_d()) {
			MinecraftForge.EVENT_BUS.register(this);
			this.toTeleport = living;
		}
	}

	@SubscribeEvent
	public void serverTickEnd(TickEvent.ServerTickEvent event) {
		// The move runs in the START phase despite the method's name. Clearing toTeleport and
		// unregistering keep it to one move per hit.
		if (event.phase == TickEvent.Phase.START) {
			if (this.toTeleport != null) {
				// This key matches the one TeleportToNether computes, so the teleporter scans the
				// world the target is sent to.
				FriederTeleporter t = new FriederTeleporter(this.toTeleport.func_184102_h()
						.func_71218_a(this.toTeleport.field_70170_p.func_234923_W_() == World.field_234919_h_
								? World.field_234918_g_
								: World.field_234919_h_));
				t.TeleportToNether(this.toTeleport);
				this.toTeleport=null;
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}
	}

}
