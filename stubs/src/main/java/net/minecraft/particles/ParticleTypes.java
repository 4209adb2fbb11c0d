package net.minecraft.particles;

/** Stand-in for Minecraft's ParticleTypes: the particle kinds the mod shows, by name. */
public class ParticleTypes {
	public static final String field_197599_J = "portal";
	public static final String field_197625_r = "entity_effect";
}
