// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.block;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

/** A block joined to its four horizontal neighbours by one flag each. */
public class FourWayBlock extends Block implements IWaterLoggable {
	static final BooleanProperty NORTH = BooleanProperty.func_177716_a("north");
	static final BooleanProperty EAST = BooleanProperty.func_177716_a("east");
	static final BooleanProperty SOUTH = BooleanProperty.func_177716_a("south");
	static final BooleanProperty WEST = BooleanProperty.func_177716_a("west");
	static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	/**
	 * Minecraft's constructor also takes widths and heights that build the shapes; this stub takes
	 * none and builds no shapes.
	 */
	protected FourWayBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	static BooleanProperty side(Direction d) {
		switch (d) {
			case NORTH : return NORTH;
			case EAST : return EAST;
			case SOUTH : return SOUTH;
			case WEST : return WEST;
			default : return null;
		}
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
}
