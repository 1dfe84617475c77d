/*
 * Defines a small waterloggable block with four horizontal facings, plus its inventory item, drawn
 * on the client's cutout layer. initElements queues suppliers for the block and its item. The item
 * supplier reads the static block field, which Forge fills only after block registration. The
 * nested block carries FACING and WATERLOGGED. Placement sets both from the player and from the
 * fluid at the target spot, the fluid state reports water while WATERLOGGED is true, and neighbour
 * updates keep that water ticking. FACING also selects which set of boxes forms the outline.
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
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class DungeoncactusBlock extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:dungeoncactus")
	public static final Block block = null;
	public DungeoncactusBlock(DuneonsModElements instance) {
		super(instance, 246);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@SuppressWarnings("deprecation")
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		/**
		 * This is the shared vanilla waterlogged flag. It must be registered in the state
		 * container below, or reading and setting it on a state throws.
		 */
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Hardness 0.7 and blast resistance 10, with no light emitted in any state.
			super(Block.Properties.func_200945_a(Material.field_151570_A).func_200947_a(SoundType.field_185850_c).func_200948_a(0.7f, 10f)
					.func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state is dry and faces NORTH, so a block created without placement
			// context holds no water.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("dungeoncactus");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Unions a tall centre box with four stacked boxes, all in sixteenths of a block and
			// picked by FACING. In the NORTH case the centre runs from 4.8 to 12.8 on x and z and
			// from -4.8 up to 16 on y, dipping 0.3 block below its own space. The stacked boxes
			// step from y 0 up to 17, so the top rises just above the block.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
				case NORTH :
					return VoxelShapes
							.func_216384_a(func_208617_a(4.800000000000001, -4.800000000000001, 4.800000000000001, 12.799999999999999, 16, 12.799999999999999),
									new VoxelShape[]{func_208617_a(13.25, 8, 2, 2.25, 17, 13), func_208617_a(12.25, 5, 3, 3.25, 8, 12),
											func_208617_a(11.25, 2, 4, 4.25, 6, 11), func_208617_a(5.25, 0, 5, 10.25, 2, 10)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST :
					return VoxelShapes
							.func_216384_a(func_208617_a(11.2, -4.800000000000001, 4.800000000000001, 3.200000000000001, 16, 12.799999999999999),
									new VoxelShape[]{func_208617_a(14, 8, 13.25, 3, 17, 2.25), func_208617_a(13, 5, 12.25, 4, 8, 3.25),
											func_208617_a(12, 2, 11.25, 5, 6, 4.25), func_208617_a(11, 0, 5.25, 6, 2, 10.25)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST :
					return VoxelShapes
							.func_216384_a(func_208617_a(4.800000000000001, -4.800000000000001, 11.2, 12.799999999999999, 16, 3.200000000000001),
									new VoxelShape[]{func_208617_a(2, 8, 2.75, 13, 17, 13.75), func_208617_a(3, 5, 3.75, 12, 8, 12.75),
											func_208617_a(4, 2, 4.75, 11, 6, 11.75), func_208617_a(5, 0, 10.75, 10, 2, 5.75)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default :
					return VoxelShapes
							.func_216384_a(func_208617_a(11.2, -4.800000000000001, 11.2, 3.200000000000001, 16, 3.200000000000001),
									new VoxelShape[]{func_208617_a(2.75, 8, 14, 13.75, 17, 3), func_208617_a(3.75, 5, 13, 12.75, 8, 4),
											func_208617_a(4.75, 2, 12, 11.75, 6, 5), func_208617_a(10.75, 0, 11, 5.75, 2, 6)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is converted to a rotation for the current facing and applied to the
			// whole state, so only FACING can change.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// This is true only when the fluid at the target position is exactly the still water
			// fluid. Placing into air or flowing water leaves the block dry.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged block reports a still, non-falling water state. Otherwise it falls
			// back to the inherited fluid state.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			// On each neighbour change, a waterlogged block schedules a water tick at water's own
			// tick rate. This keeps the contained water spreading into, and reacting with, nearby
			// spaces. The state itself is then passed to the inherited update unchanged.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// If the loot table yields nothing, the block drops one item of the injected block
			// instance.
			return Collections.singletonList(new ItemStack(DungeoncactusBlock.block, 1));
		}
	}
}
