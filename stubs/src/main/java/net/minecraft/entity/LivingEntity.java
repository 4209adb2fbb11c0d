package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for Minecraft's LivingEntity: a mob or player that arrows can strike. */
public class LivingEntity extends Entity {
	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}
}
