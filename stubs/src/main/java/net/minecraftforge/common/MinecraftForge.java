package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

/** Stand-in for Forge's MinecraftForge: the bus of game events. */
public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
