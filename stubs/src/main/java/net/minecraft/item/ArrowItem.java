package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.world.World;

/** Stand-in for Minecraft's ArrowItem: ammunition that makes the arrow entity a bow shoots. */
public abstract class ArrowItem extends Item {
	public ArrowItem(Properties properties) {
		super(properties);
	}

	public abstract AbstractArrowEntity func_200887_a(World world, ItemStack stack, LivingEntity shooter);
}
