package net.minecraft.util.math.vector;

import net.minecraft.util.math.Vec3d;

/** Stand-in for Minecraft 1.16's Vector3d, 1.15's Vec3d renamed; one stand-in serves both names. */
public class Vector3d extends Vec3d {
	public Vector3d(double x, double y, double z) {
		super(x, y, z);
	}
}
