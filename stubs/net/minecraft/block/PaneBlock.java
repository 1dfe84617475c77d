// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

/** A pane joins the panes and solid blocks beside it, on placement and when a neighbour changes. */
public class PaneBlock extends FourWayBlock {
	protected PaneBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(NORTH, false).func_206870_a(EAST, false).func_206870_a(SOUTH, false).func_206870_a(WEST, false)
				.func_206870_a(WATERLOGGED, false));
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		IBlockReader world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		BlockState state = func_176223_P().func_206870_a(WATERLOGGED, world.func_204610_c(pos).func_206886_c() == Fluids.field_204546_a);
		for (Direction d : new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST})
			state = state.func_206870_a(side(d), attachesTo(world.func_180495_p(pos.func_177972_a(d))));
		return state;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		// Only the side flag changes here, unlike Minecraft, which also schedules a water tick for
		// a waterlogged pane.
		return facing.func_96559_d() == 0 ? state.func_206870_a(side(facing), attachesTo(facingState)) : super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
	}

	/**
	 * This stub joins a pane to other panes and solid materials, unlike Minecraft, which goes by
	 * sturdy faces, walls and blocks excluded from joining.
	 */
	private static boolean attachesTo(BlockState state) {
		return state.func_177230_c() instanceof PaneBlock || !state.func_196958_f() && state.func_185904_a().func_76220_a();
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(NORTH, EAST, WEST, SOUTH, WATERLOGGED);
	}
}
