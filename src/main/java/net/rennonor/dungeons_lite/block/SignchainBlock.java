/*
 * Defines a block whose state holds a FACING direction and a WATERLOGGED flag, along with a
 * BlockItem for it in DungeonsItemGroup.tab. initElements gives the shared elements lists a
 * supplier for each. The item supplier reads the static block field, which Forge fills through
 * @ObjectHolder, so it relies on the block being registered first. Placement sets both properties
 * from the use context. Rotation and mirroring change only FACING, the shape is picked by FACING,
 * and WATERLOGGED controls the reported fluid and the neighbour-update step.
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
public class SignchainBlock extends DuneonsModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered block under this key. The name passed to
	 * setRegistryName in CustomBlock must stay in step with the path here.
	 */
	@ObjectHolder("duneons:signchain")
	public static final Block block = null;
	public SignchainBlock(DuneonsModElements instance) {
		super(instance, 231);
	}

	/**
	 * Adds suppliers, not instances, so nothing is built here. The item lambda dereferences block
	 * only when it runs.
	 */
	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() ->
			new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName())
		);
	}

	/**
	 * Runs only on the client side, and it reads block, so it expects the injected instance to be
	 * present.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * FACING and WATERLOGGED reuse shared property objects, so states of this block use the same
	 * property keys as other blocks that use them.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		/**
		 * The property chain sets harvestLevel(1) with an axe as the harvest tool. The s -> 0
		 * lambda gives 0 for every state, and the three-argument predicate answers false for every
		 * state, reader and position.
		 */
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE)
					.func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH and is not waterlogged. This is the state this block
			// starts from before placement sets either property.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("signchain");
		}

		/**
		 * Answers true for every state and position, with no checks.
		 */
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		/**
		 * Each case builds the union of two boxes, then shifts that union by the offset the state
		 * reports for this position. The default branch covers every FACING other than NORTH, EAST
		 * and WEST. Its x and z values are NORTH's values reflected through the block centre, so
		 * each v becomes 16 − v: 10 becomes 6, 11 becomes 5 and −10 becomes 26.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				return VoxelShapes.func_197872_a(func_208617_a(10.0, 16.0, 11.0, 7.0, 0, -10.0), func_208617_a(10.0, 24.0, 19.0, 7.0, 27.0, -12.0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_197872_a(func_208617_a(5.0, 16.0, 10.0, 26.0, 0, 7.0), func_208617_a(-3.0, 24.0, 10.0, 28.0, 27.0, 7.0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_197872_a(func_208617_a(11.0, 16.0, 6.0, -10.0, 0, 9.0), func_208617_a(19.0, 24.0, 6.0, -12.0, 27.0, 9.0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			default:
				return VoxelShapes.func_197872_a(func_208617_a(6.0, 16.0, 5.0, 9.0, 0, 26.0), func_208617_a(6.0, 24.0, -3.0, 9.0, 27.0, 28.0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		/**
		 * Adds FACING and WATERLOGGED, the only two properties the other methods read or set.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		/**
		 * Only FACING is rotated. WATERLOGGED carries over unchanged.
		 */
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		/**
		 * WATERLOGGED is true only when the fluid at the placement position is exactly
		 * Fluids.field_204546_a. Any other fluid, or none, leaves it false. FACING is the
		 * context's direction after func_176734_d.
		 */
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		/**
		 * Reports the same fluid constant that placement tests for, so a state placed in that
		 * fluid keeps reporting it.
		 */
		@Override
		public FluidState func_204507_t(BlockState state) {
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		/**
		 * The fluid step runs only for waterlogged states. The returned state is always whatever
		 * the superclass gives back.
		 */
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		/**
		 * Uses the superclass's drops whenever that list is not empty. Only an empty list is
		 * replaced, by a single stack of this block with count 1.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
