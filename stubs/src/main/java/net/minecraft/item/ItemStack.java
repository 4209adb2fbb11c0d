package net.minecraft.item;

/** Stand-in for Minecraft's ItemStack: a count of one item. */
public class ItemStack {
	public final Item item;
	public int count = 1;

	public ItemStack(Item item) {
		this.item = item;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}
}
