/*
 * Registers a decorative block that faces one of four horizontal directions and can hold water,
 * together with its inventory item. initElements queues suppliers for the block and the item.
 * Forge then injects the registered block into the static field, and the item supplier reads that
 * field for its registry name. On the client the block is drawn in the cutout layer. The block
 * state carries FACING and WATERLOGGED: placement sets both, the outline shape is chosen by
 * FACING, and waterlogged states report and tick water.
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
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class AndesitecolumnBlock extends DuneonsModElements.ModElement {
	/**
	 * Null in source; Forge injects the block registered under this id, so the field may only be
	 * read after block registration has run.
	 */
	@ObjectHolder("duneons:andesitecolumn")
	public static final Block block = null;
	public AndesitecolumnBlock(DuneonsModElements instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built yet; the item supplier dereferences
		// block and would throw if it ran before the block existed.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab))

				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The cutout layer leaves fully transparent texture pixels see-through instead of drawing
		// them opaque.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Rock material, hardness 1, blast resistance 10 and no light. It is marked not solid
			// and never counts as a normal cube, so neighbouring faces are not culled against its
			// partial model.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces north and is dry; placement overrides both values.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("andesitecolumn");
		}

		/**
		 * Skylight passes straight down through the column, so the space beneath is not shaded as
		 * if under a full cube.
		 */
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Each branch shifts its shape by the state's model offset, so the outline follows
			// wherever the model is drawn.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each facing unions five boxes given in sixteenths of a block; the top slab spans -1
			// to 17, one pixel past each side of the cell. SOUTH is the only facing without its
			// own case and takes the default branch.
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes
						.func_216384_a(func_208617_a(17, 15, -1, -1, 16, 17), func_208617_a(16, 8, 0, 0, 15, 16), func_208617_a(15, 6, 2, 2, 7, 14),
								func_208617_a(14, 1, 2, 2, 6, 14), func_208617_a(1, 0, 1, 15, 1, 15)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes
						.func_216384_a(func_208617_a(17, 15, 17, -1, 16, -1), func_208617_a(16, 8, 16, 0, 15, 0), func_208617_a(14, 6, 15, 2, 7, 2),
								func_208617_a(14, 1, 14, 2, 6, 2), func_208617_a(15, 0, 1, 1, 1, 15)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes
						.func_216384_a(func_208617_a(-1, 15, -1, 17, 16, 17), func_208617_a(0, 8, 0, 16, 15, 16), func_208617_a(2, 6, 1, 14, 7, 14),
								func_208617_a(2, 1, 2, 14, 6, 14), func_208617_a(1, 0, 15, 15, 1, 1)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			default:
				return VoxelShapes
						.func_216384_a(func_208617_a(-1, 15, 17, 17, 16, -1), func_208617_a(0, 8, 16, 16, 15, 0), func_208617_a(1, 6, 14, 14, 7, 2),
								func_208617_a(2, 1, 14, 14, 6, 2), func_208617_a(15, 0, 15, 1, 1, 1)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be declared here; calling with() on an undeclared property
			// throws when the default state is built.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotates only the facing, e.g. CLOCKWISE_90 turns NORTH into EAST; WATERLOGGED is
			// carried over unchanged.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror becomes a rotation of the current facing: LEFT_RIGHT turns NORTH into
			// SOUTH, while FRONT_BACK leaves NORTH as it is.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// Only a water source counts, because flowing water reports its flowing variant;
			// placing into a current therefore leaves the block dry.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// The block turns toward the placer: a player looking north yields SOUTH, which uses
			// the default shape branch.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports still, non-falling source water, so that water is shown
			// and can flow out; a dry state falls back to the base result.
			return state.func_177229_b(WATERLOGGED).booleanValue() ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED).booleanValue()) {
				// Whenever a neighbour changes, a waterlogged block schedules a water tick at
				// water's own rate, so the held water can spread into newly opened space.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}

			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win whenever they are present; an empty result, for instance from a
			// missing table, falls back to one item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(block, 1));
		}
	}
}
