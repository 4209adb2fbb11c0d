/*
 * Bows ask an arrow item for its projectile through func_200887_a, and this item always answers
 * with a NetherArrowEntity made for the shooter in the shooter's world, ignoring the stack.
 */
package com.lanvoro.portablenether.objects.items;

import com.lanvoro.portablenether.entities.NetherArrowEntity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Ammunition that a bow shoots as a NetherArrowEntity.
 */
public class NetherArrow extends ArrowItem {

	public NetherArrow(Properties properties) {
		super(properties);
	}

	@Override
	public AbstractArrowEntity func_200887_a(World worldIn, ItemStack stack, LivingEntity shooter) {
		return new NetherArrowEntity(worldIn, shooter);
	}
}
