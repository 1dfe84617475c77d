// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.block;

import java.util.function.Supplier;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/** Stairs facing the way their placer looks, on the bottom unless placed against a ceiling. */
public class StairsBlock extends Block implements IWaterLoggable {
	static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	static final EnumProperty<Half> HALF = EnumProperty.func_177709_a("half", Half.class);
	static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	/**
	 * The supplied state is ignored here, unlike Minecraft, whose stairs take their base block
	 * from it.
	 */
	public StairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(HALF, Half.BOTTOM).func_206870_a(WATERLOGGED, false));
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		boolean water = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
		// The half follows only the clicked face here; Minecraft also puts the stairs on top when
		// a side is clicked on its upper half.
		return func_176223_P().func_206870_a(FACING, context.func_195992_f()).func_206870_a(HALF, context.func_196000_l() == Direction.DOWN ? Half.TOP : Half.BOTTOM)
				.func_206870_a(WATERLOGGED, water);
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// There is no shape property here, so stairs never turn into corners.
		builder.func_206894_a(FACING, HALF, WATERLOGGED);
	}
}
