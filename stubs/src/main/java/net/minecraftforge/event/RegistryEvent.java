package net.minecraftforge.event;

import java.util.Map;

/** Stand-in for Forge's RegistryEvent: Register is fired on the mod bus once for each registry. */
public class RegistryEvent {
	public static class Register {
		public final Map<String, ?> registry;

		public Register(Map<String, ?> registry) {
			this.registry = registry;
		}
	}
}
