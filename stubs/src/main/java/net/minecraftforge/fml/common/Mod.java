package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge's Mod: marks a mod's main class and gives its id. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String value();
}
