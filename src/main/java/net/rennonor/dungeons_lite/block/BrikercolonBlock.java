/*
 * Registers a decorative block with a horizontal facing, together with its item, and supplies the
 * block class that carries its facing and water state. initElements queues suppliers for the block
 * and its item. The item supplier reads the static block field, which Forge fills through
 * @ObjectHolder once the block is registered, so the item has to be built after that. On the
 * client the block gets a render layer. Placement, rotation and mirroring all set FACING, which
 * picks one of four outlines, while WATERLOGGED drives the fluid state and water ticks.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.List;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.DungeonsItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class BrikercolonBlock extends DuneonsModElements.ModElement {
	/**
	 * Stays null until the registry injects the block registered under this name, so it must not
	 * be read before block registration.
	 */
	@ObjectHolder("duneons:brikercolon")
	public static final Block block = null;

	public BrikercolonBlock(DuneonsModElements instance) {
		super(instance, 79);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda waits to read block until the supplier runs, when the holder field is already
		// filled. The item reuses the block's registry name, so both share one id.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Client-only, because render layers exist only in the client renderer.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Block with a horizontal facing and a water flag. Both properties must be declared in the
	 * state builder method below, or the default state set in the constructor would name
	 * properties the block does not have.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			// Hardness 1 and resistance 10, light level 0 in every state, and a level 1 pickaxe as
			// the harvest tool. The trailing calls require a tool, mark the block non-solid and
			// give it an opacity test that always answers false.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// The default state faces north and is dry, and placement replaces both values.
			this.func_180632_j(field_176227_L.func_177621_b()
					.func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("brikercolon");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset is taken from the state for this position and applied to every outline,
			// so the shape moves with any per-position shift of the model.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				// Coordinates are in sixteenths of a block. The base and top bounds reach from -2
				// to 18, two pixels past each edge, and the top spans heights 25 to 29, so the
				// outline rises well above one block.
				return VoxelShapes
						.func_216384_a(Block.func_208617_a(18, 0, -2, -2, 3, 18), Block.func_208617_a(15, 2, 1, 1, 26, 15),
								Block.func_208617_a(18, 25, -2, -2, 29, 16))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// The other facings repeat the north boxes with their x and z bounds swapped or
			// mirrored, to match the turned model.
			case EAST:
				return VoxelShapes
						.func_216384_a(Block.func_208617_a(18, 0, 18, -2, 3, -2), Block.func_208617_a(15, 2, 15, 1, 26, 1),
								Block.func_208617_a(18, 25, 18, 0, 29, -2))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes
						.func_216384_a(Block.func_208617_a(-2, 0, -2, 18, 3, 18), Block.func_208617_a(1, 2, 1, 15, 26, 15),
								Block.func_208617_a(-2, 25, -2, 16, 29, 18))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case SOUTH:
			// Any other value falls back to the south outline. FACING holds only horizontal
			// directions, so in practice this branch covers SOUTH alone.
			default:
				return VoxelShapes
						.func_216384_a(Block.func_208617_a(-2, 0, 18, 18, 3, -2), Block.func_208617_a(1, 2, 15, 15, 26, 1),
								Block.func_208617_a(-2, 25, 18, 18, 29, 0))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this registration, setting FACING or WATERLOGGED on any state would throw,
			// because the properties would be unknown.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation changes only the facing, and the water flag is kept. For example, NORTH
			// under a clockwise quarter turn becomes EAST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Turns the mirror into the rotation it implies for the current facing and applies
			// that rotation to the state, which leads back to the rotation method above.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only when the fluid already at the placement spot is this water fluid, so a
			// block placed into water starts out waterlogged.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// The facing is set opposite to the context's horizontal placement direction, so the
			// front turns back toward the one who placed it.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED,
					Boolean.valueOf(flag));
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports a still, non-falling water state, and a dry one falls
			// back to the superclass fluid state.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Schedules a water tick here, using water's own tick delay, so the surrounding
				// water reacts to the neighbour change. The state itself comes back from the
				// superclass call below.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned as it is. Only an empty result, for example when
			// no loot table yields anything, falls through to dropping one of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
