package net.minecraftforge.eventbus.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge's SubscribeEvent: marks an event handler of a registered object. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
