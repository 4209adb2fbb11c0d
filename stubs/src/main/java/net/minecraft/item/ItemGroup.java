package net.minecraft.item;

/** Stand-in for Minecraft's ItemGroup: a creative tab. */
public class ItemGroup {
	public static final ItemGroup field_78026_f = new ItemGroup();
}
