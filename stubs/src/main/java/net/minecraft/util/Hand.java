package net.minecraft.util;

/** Stand-in for Minecraft's Hand. */
public enum Hand {
	MAIN_HAND, OFF_HAND
}
