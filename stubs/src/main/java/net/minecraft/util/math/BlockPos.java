package net.minecraft.util.math;

/** Stand-in for Minecraft's BlockPos: the whole-number position of a block. */
public class BlockPos {
	protected int x;
	protected int y;
	protected int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) {
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	/**
	 * Minecraft prints BlockPos{x=1, y=2, z=3}; this stub prints the three numbers with spaces
	 * between them.
	 */
	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}

	public static class Mutable extends BlockPos {
		public Mutable() {
			super(0, 0, 0);
		}

		public Mutable func_181079_c(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}
	}
}
