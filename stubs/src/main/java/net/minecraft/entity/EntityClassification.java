package net.minecraft.entity;

/** Stand-in for Minecraft's EntityClassification: the spawn group of an entity type. */
public enum EntityClassification {
	MISC
}
