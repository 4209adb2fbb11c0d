package net.minecraft.util.math;

/** Stand-in for Minecraft's MathHelper. */
public class MathHelper {
	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	public static int func_76141_d(float value) {
		return (int) Math.floor(value);
	}
}
