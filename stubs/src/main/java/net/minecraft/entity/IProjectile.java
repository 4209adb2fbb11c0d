package net.minecraft.entity;

/** Stand-in for Minecraft 1.15's IProjectile: marks an entity that can be shot. */
public interface IProjectile {
}
