package net.minecraft.util;

/** Stand-in for Minecraft 1.16's RegistryKey: the name of a registry entry, such as a world. */
public class RegistryKey<T> {
	private final String name;

	public RegistryKey(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
