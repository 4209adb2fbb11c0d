/*
 * A zero-damage arrow that cannot be picked up and sends the living entity it hits to the other
 * dimension. On the server side a hit stores the target and registers the arrow on the Forge event
 * bus. At the start of the next server tick, serverTickEnd builds a FriederTeleporter for the
 * opposite world, moves the target, clears the field and unregisters. Ticks and a client status
 * byte drive its particles.
 */
package com.lanvoro.portablenether.entities;

import com.lanvoro.portablenether.FriederTeleporter;
import com.lanvoro.portablenether.init.ItemInit;
import com.lanvoro.portablenether.init.ModEntityTypes;

import java.util.Objects;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkHooks;

public class NetherArrowEntity extends AbstractArrowEntity implements IProjectile {
	/**
	 * Set only on a server-side hit and cleared after the teleport; non-null means a teleport is
	 * still pending.
	 */
	public Entity toTeleport;
	public NetherArrowEntity(EntityType<? extends AbstractArrowEntity> entityType, World worldIn) {
		super(entityType, worldIn);
		// All three constructors apply the same 0.0 damage and disallowed pickup; keep them in
		// step.
		func_70239_b(0.0D);
		field_70251_a = PickupStatus.DISALLOWED;
	}

	public NetherArrowEntity(World worldIn, double x, double y, double z) {
		super(ModEntityTypes.NETHER_ARROW.get(), x, y, z, worldIn);
		func_70239_b(0.0D);
		field_70251_a = PickupStatus.DISALLOWED;
	}

	public NetherArrowEntity(World worldIn, LivingEntity shooter) {
		super(ModEntityTypes.NETHER_ARROW.get(), shooter, worldIn);
		func_70239_b(0.0D);
		field_70251_a = PickupStatus.DISALLOWED;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void func_70071_h_() {

		// Particles come on one tick in five while the arrow is in the ground, otherwise every tick.
		if(this.field_70254_i){
			if(this.field_184552_b % 5 == 0){
			this.spawnNetherParticle(1);}
		}else{
			this.spawnNetherParticle(2);

		}

		super.func_70071_h_();
	}
	private void spawnNetherParticle(int particleCount){
		Vec3d speed = this.func_213322_ci();
		double sx = speed.field_72450_a;
		double sy = speed.field_72448_b;
		double sz = speed.field_72449_c;


		if (this.func_70241_g()) {
			for(int x = 0; x < 4; ++x) {
				// Four particles at quarter steps along the velocity: for velocity (0.8, 0, 0) the
				// x offsets are 0, 0.2, 0.4 and 0.6. Each particle moves against the velocity,
				// with 0.2 added upward.
				this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J, this.func_226277_ct_() + sx * x / 4.0D, this.func_226278_cu_() + sy * x / 4.0D, this.func_226281_cx_() + sz * x / 4.0D, -sx, -sy + 0.2D, -sz);
			}

		}

	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {
		// Status 0 spawns 20 particles with r, g and b passed in the three speed arguments; any
		// other status goes to the parent.
		if (id == 0) {
			int r = 103;
			int g = 14;
			int b = 202;

			for(int j = 0; j < 20; ++j) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197625_r, func_226282_d_(0.5D), func_226279_cv_(), func_226287_g_(0.5D), r, g, b);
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
	protected void func_184548_a(LivingEntity living) {
		super.func_184548_a(living);
		// The arrow registers on the event bus and keeps the target only on the server side.
		if(!living.field_70170_p.func_201670_d()){
			// The arrow object itself is the subscriber, so it keeps getting server ticks until
			// serverTickEnd unregisters it.
			MinecraftForge.EVENT_BUS.register(this);
			this.toTeleport = living;
		}
	}
	@SubscribeEvent
	public void serverTickEnd(TickEvent.ServerTickEvent event) {
		// Acts only in the START phase of a later tick, never inside the hit handling; END events
		// are ignored.
		if(event.phase == TickEvent.Phase.START && this.toTeleport != null) {

			// Same choice as in the teleporter; requireNonNull throws if the target has no server.
			ServerWorld targetWorld = Objects.requireNonNull(this.toTeleport.func_184102_h()).func_71218_a(this.toTeleport.field_70170_p.field_73011_w.func_186058_p() == DimensionType.field_223228_b_ ? DimensionType.field_223227_a_:DimensionType.field_223228_b_);

			FriederTeleporter teleporter = new FriederTeleporter(targetWorld);
			teleporter.TeleportToNether(this.toTeleport);
			// Clearing and unregistering together limit each hit to a single teleport.
			this.toTeleport = null;
			MinecraftForge.EVENT_BUS.unregister(this);
		}
	}


}
