/*
 * Registers a large, waterloggable, horizontally facing piano block with its item and a client
 * render layer. CustomBlock tracks FACING and WATERLOGGED: placement sets both from the context,
 * and rotation and mirroring keep FACING consistent. The fluid getter reports water while
 * WATERLOGGED holds, and neighbour updates keep that water ticking. Its outline is chosen per
 * facing from boxes that reach past the block's own cell, and the state's position offset is
 * applied last. Drops fall back to one copy when the loot lookup returns nothing.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.List;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.DungeonsItemGroup;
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
public class GrandpianoBlock extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:grandpiano")
	public static final Block block = null;

	public GrandpianoBlock(DuneonsModElements instance) {
		super(instance, 266);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Defaults are facing NORTH and dry. Each property set here must also be added in the
			// state builder, or setting it would fail.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("grandpiano");
		}

		// lets skylight pass through the block
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset for this position is read once and applied to whichever shape the switch
			// builds, so the outline follows any position-based shift of the model.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each facing has its own union of three boxes. Coordinates run from -16 to 32 in
			// sixteenths of a block, so the outline covers neighbouring cells as well as this one.
			switch (state.func_177229_b(FACING)) {
				case NORTH : {
					VoxelShape shape = VoxelShapes.func_216384_a(func_208617_a(25, 8, 32, -11, 24, -4), func_208617_a(26, 0, -16, 11, 24, -5),
							func_208617_a(32, 8, 32, 25, 15, -16));
					return shape.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case EAST : {
					VoxelShape shape = VoxelShapes.func_216384_a(func_208617_a(-16, 8, 25, 20, 24, -11), func_208617_a(32, 0, 26, 21, 24, 11),
							func_208617_a(-16, 8, 32, 32, 15, 25));
					return shape.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case WEST : {
					VoxelShape shape = VoxelShapes.func_216384_a(func_208617_a(32, 8, -9, -4, 24, 27), func_208617_a(-16, 0, -10, -5, 24, 5),
							func_208617_a(32, 8, -16, -16, 15, -9));
					return shape.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				// SOUTH and any other value share this branch, so the method always returns a
				// shape.
				case SOUTH :
				default : {
					VoxelShape shape = VoxelShapes.func_216384_a(func_208617_a(-9, 8, -16, 27, 24, 20), func_208617_a(-10, 0, 32, 5, 24, 21),
							func_208617_a(-16, 8, -16, -9, 15, 32));
					return shape.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registers both properties that the constructor and the placement code set.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only when the fluid at the placement position is water, so placing into water
			// makes the block start waterlogged.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// Facing is the reverse of the placer's horizontal direction; for example, a block
			// placed while looking east faces west.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports a fluid state built from water, and a dry one defers to
			// the parent, so fluid logic sees water only while WATERLOGGED is true.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Schedules a water tick at this position using water's own tick delay, so water
				// held inside the block keeps reacting to neighbour changes. The state update
				// itself is still left to the parent afterwards.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot table output is used as it is when non-empty; the single-copy fallback ignores
			// FACING and WATERLOGGED.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
