package net.minecraft.block;

/** Stand-in for Minecraft's BlockState: here a block is either solid or air. */
public class BlockState {
	private final boolean solid;

	public BlockState(boolean solid) {
		this.solid = solid;
	}

	public boolean func_200132_m() {
		return solid;
	}
}
