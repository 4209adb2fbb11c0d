package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

/** Stand-in for Minecraft's AbstractArrowEntity: flies by its motion, or counts its ticks in the ground. */
public abstract class AbstractArrowEntity extends Entity implements IProjectile {
	public PickupStatus field_70251_a;
	public boolean field_70254_i;
	public int field_184552_b;
	public boolean critical;
	public double damage = 2.0D;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70012_b(x, y, z, 0.0F, 0.0F);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), world);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public boolean func_70241_g() {
		return critical;
	}

	protected abstract ItemStack func_184550_j();

	/** The arrow reaches the target, as the game's hit detection does. */
	public void strike(Entity target) {
		func_213868_a(new EntityRayTraceResult(target));
	}

	/**
	 * Minecraft first damages the target and calls the hook only if that damage lands; this stub
	 * deals no damage and calls it for every living target.
	 */
	protected void func_213868_a(EntityRayTraceResult result) {
		if (result.func_216348_a() instanceof LivingEntity) {
			func_184548_a((LivingEntity) result.func_216348_a());
		}
	}

	protected void func_184548_a(LivingEntity living) {
	}

	/**
	 * Minecraft also applies drag, gravity and hit checks here; this stub only moves or counts
	 * ground ticks.
	 */
	@Override
	public void func_70071_h_() {
		if (field_70254_i) {
			++field_184552_b;
		} else {
			super.func_70071_h_();
		}
	}

	public enum PickupStatus {
		DISALLOWED
	}
}
