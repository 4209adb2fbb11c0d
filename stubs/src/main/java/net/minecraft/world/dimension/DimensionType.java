package net.minecraft.world.dimension;

/** Stand-in for Minecraft 1.15's DimensionType: the overworld or the nether. */
public class DimensionType {
	public static final DimensionType field_223227_a_ = new DimensionType("minecraft:overworld");
	public static final DimensionType field_223228_b_ = new DimensionType("minecraft:the_nether");

	private final String name;

	private DimensionType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
