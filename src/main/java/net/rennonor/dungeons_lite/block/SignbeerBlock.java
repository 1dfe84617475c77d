/*
 * Registers a wooden-sound sign block that can hold water and faces a horizontal direction, plus
 * its item and a client-only render layer. The state has FACING and WATERLOGGED: placement fills
 * both from the context, the fluid and neighbour-update overrides follow WATERLOGGED, and rotation
 * or mirroring turn only FACING. For each facing, the outline joins two boxes whose limits reach
 * past the block's own cell.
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
import net.minecraft.state.Property;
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
public class SignbeerBlock extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:signbeer")
	public static final Block block = null;

	public SignbeerBlock(DuneonsModElements instance) {
		super(instance, 233);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block, so it must run only after the holder field is filled; the item
		// reuses the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client and reads the holder field, so the block must already be
		// registered.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Hardness 1 and resistance 10, light 0, an axe at harvest level 1, not solid, and a
			// predicate that is false for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(1)
					.harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH and is dry, which requires both properties to be
			// listed in the builder override below.
			this.func_180632_j(
					this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("signbeer");
		}

		// Lets skylight pass through the block
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context){
			// Per-position offset vector of this state, applied to the shape each case returns.
			Vector3d offset = state.func_191059_e(world, pos);
			
			// Each case joins two boxes in sixteenths: one spanning y 0 to 16 and one spanning y
			// 24 to 27. Several X or Z limits fall below 0 or above 16, so the outline reaches
			// into neighbouring cells.
			switch (state.func_177229_b(FACING)) {
				// NORTH: the lower box spans x 7–10 and z −10 to 11, reaching 10 pixels past the
				// low-Z edge; the upper box spans z −12 to 19, which is 12 pixels past the low-Z
				// edge and 3 past the high-Z edge (19 − 16).
				case NORTH:
					return  VoxelShapes.func_197872_a(
							func_208617_a(10, 16, 11, 7,
							0, -10),
							func_208617_a(10, 24, 19, 7,
							27, -12)
						).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// EAST moves the long span onto X, measured from the other side: the lower box
				// spans x 5 to 26 (16 − 11 to 16 + 10) and the upper box x −3 to 28, both within z
				// 7–10.
				case EAST:
					return  VoxelShapes.func_197872_a(
								func_208617_a(5, 16, 10, 26,
								0, 7),
								func_208617_a(-3, 24, 10, 28,
								27, 7)
							).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// WEST uses NORTH's Z spans along X instead, with the lower box at x −10 to 11 and
				// the upper at −12 to 19, within z 6–9.
				case WEST:
					return  VoxelShapes.func_197872_a(
							func_208617_a(11, 16, 6, -10,
							0, 9),
							func_208617_a(19, 24, 6, -12,
							27, 9)
						).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// Any other facing mirrors NORTH along Z: the lower box spans z 5 to 26 and the
				// upper z −3 to 28, within x 6–9.
				default:
					return  VoxelShapes.func_197872_a(
								func_208617_a(6, 16, 5, 9,
								0, 26),
								func_208617_a(6, 24, -3, 9,
								27, 28)
							).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be registered here before the constructor's default-state call
			// can set them.
			builder.func_206894_a(new Property[] { FACING, WATERLOGGED });
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING turns; WATERLOGGED keeps its value.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is applied as the rotation it implies for the current facing, leaving
			// WATERLOGGED as it was.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only when the fluid already at the placement position is water; air or any
			// other fluid gives false.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@SuppressWarnings("deprecation")
		@Override
		public FluidState func_204507_t(BlockState state) {
			// Reports a still, non-falling water state while WATERLOGGED is true, and the
			// superclass answer otherwise.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world,
				BlockPos currentPos, BlockPos facingPos) {
			// A waterlogged block schedules a water tick at its own position on each neighbour
			// change, using water's tick rate, so the water it holds can flow. The state goes on
			// to the superclass unchanged.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		// Falls back to dropping the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Builds the fallback from this instance rather than from the holder field, so it does
			// not depend on the field having been filled.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
