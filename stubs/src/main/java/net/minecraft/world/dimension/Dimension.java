package net.minecraft.world.dimension;

/** Stand-in for Minecraft 1.15's Dimension: a world's dimension type and, from Forge, its movement factor. */
public class Dimension {
	private final DimensionType type;

	public Dimension(DimensionType type) {
		this.type = type;
	}

	public DimensionType func_186058_p() {
		return type;
	}

	public double getMovementFactor() {
		return type == DimensionType.field_223228_b_ ? 8.0D : 1.0D;
	}
}
