// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/** Tries nearby positions; each that is air (or replaceable, if the config allows) and where the block can stand gets it from the config's placer. */
public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
	public RandomPatchFeature(Codec<BlockClusterFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		BlockState state = config.stateProvider.func_225574_a_(random, pos);
		int placed = 0;
		for (int i = 0; i < config.tries; i++) {
			// Offsets are from the given position; by default the game first moves it to the
			// surface height.
			BlockPos p = pos.func_177982_a(random.nextInt(config.xSpread + 1) - random.nextInt(config.xSpread + 1),
					random.nextInt(config.ySpread + 1) - random.nextInt(config.ySpread + 1),
					random.nextInt(config.zSpread + 1) - random.nextInt(config.zSpread + 1));
			boolean free = reader.func_175623_d(p) || config.replaceable && reader.func_180495_p(p).func_185904_a().func_76222_j();
			if (free && state.func_196955_c(reader, p)) {
				config.blockPlacer.func_225567_a_(reader, p, state, random);
				placed++;
			}
		}
		return placed > 0;
	}
}
