// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.world;

public interface IWorldReader extends IBlockDisplayReader {
	boolean func_201670_d();

	default boolean func_175623_d(net.minecraft.util.math.BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}
}
