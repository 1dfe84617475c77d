/*
 * Defines a waterloggable stone block with its item and a client render layer. Placement sets
 * FACING opposite the player and WATERLOGGED from the fluid at the spot, and neighbour updates
 * keep water flowing. The shape override unites seven boxes per facing into a frame that reaches
 * beyond the block's own cube. When the loot table is empty the block drops itself.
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
public class CauidronwitchBlock extends DuneonsModElements.ModElement {
	/**
	 * Forge injects the registered block here and it is null until then, so the item supplier and
	 * fallback drop depend on registration.
	 */
	@ObjectHolder("duneons:cauidronwitch")
	public static final Block block = null;

	public CauidronwitchBlock(DuneonsModElements instance) {
		super(instance, 257);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes its registry name from the injected block, so this supplier must not run
		// before the block is registered.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: registers the render layer that lets see-through parts of the model show
		// through.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Stone material, hardness 1 and resistance 10, no light, pickaxe level 1 with a tool
			// required for drops, and not solid, so it is not treated as a full opaque cube.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// Default state faces north and is dry, and placement sets both.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("cauidronwitch");
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Sky light passes down through the block instead of being blocked.
			return true;
		}
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			// Coordinates are sixteenths of a block. Several values fall outside 0..16, such as x
			// -7 to 23 and y up to 30 for NORTH, so the outline and collision reach into
			// neighbouring spaces and above the block. Each facing uses the same seven boxes
			// turned about the vertical axis, and the default case covers SOUTH.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_216384_a(func_208617_a(16, 0, 0, 0, 17, 15),
							new VoxelShape[]{func_208617_a(-1, 3, 16, 17, 14, -1), func_208617_a(23, 27, 9, -7, 30, 6),
									func_208617_a(21, 13, 6, 18, 27, 9), func_208617_a(-5, 8, 9, -2, 27, 6),
									func_208617_a(-5, -1, 0, -2, 14, 15), func_208617_a(18, 14, 15, 21, 0, 0)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return VoxelShapes.func_216384_a(func_208617_a(16, 0, 16, 1, 17, 0),
							new VoxelShape[]{func_208617_a(0, 3, -1, 17, 14, 17), func_208617_a(7, 27, 23, 10, 30, -7),
									func_208617_a(10, 13, 21, 7, 27, 18), func_208617_a(7, 8, -5, 10, 27, -2),
									func_208617_a(16, -1, -5, 1, 14, -2), func_208617_a(1, 14, 18, 16, 0, 21)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 15, 17, 16),
							new VoxelShape[]{func_208617_a(16, 3, 17, -1, 14, -1), func_208617_a(9, 27, -7, 6, 30, 23),
									func_208617_a(6, 13, -5, 9, 27, -2), func_208617_a(9, 8, 21, 6, 27, 18),
									func_208617_a(0, -1, 21, 15, 14, 18), func_208617_a(15, 14, -2, 0, 0, -5)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default:
					return VoxelShapes.func_216384_a(func_208617_a(0, 0, 16, 16, 17, 1),
							new VoxelShape[]{func_208617_a(17, 3, 0, -1, 14, 17), func_208617_a(-7, 27, 7, 23, 30, 10),
									func_208617_a(-5, 13, 10, -2, 27, 7), func_208617_a(21, 8, 7, 18, 27, 10),
									func_208617_a(21, -1, 16, 18, 14, 1), func_208617_a(-2, 14, 1, -5, 0, 16)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING and WATERLOGGED must both be registered here, since the constructor and
			// placement set them.
			builder.func_206894_a(FACING, WATERLOGGED);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation changes only the facing and leaves the waterlogged value as it is.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring is applied as the rotation the mirror gives for the current facing.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Waterlogged only when the fluid already at the target position is the water type.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// The block faces against the placer's horizontal facing, toward the player.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}
		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state exposes a still water source, and other states use the parent's
			// fluid.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// On every neighbour update of a waterlogged block, a water tick is scheduled so
				// water can spread from it.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot table result is returned unchanged. Only an empty one falls back to
			// a single copy of the block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(block, 1));
		}
	}
}
