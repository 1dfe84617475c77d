/*
 * Registers a water-holding block that is not a full cube and faces one of the horizontal
 * directions, plus its item and a client-only render layer. Its state carries FACING and
 * WATERLOGGED. Placement sets both from the context; the fluid and neighbour-update overrides tie
 * water behaviour to WATERLOGGED; rotation and mirroring change only FACING. The outline is
 * rebuilt for each facing from four pixel boxes, the highest of which rises above the block's own
 * cell.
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
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class ScarecrowBlock extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:scarecrow")
	public static final Block block = null;

	public ScarecrowBlock(DuneonsModElements instance) {
		super(instance, 194);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block, so it may run only after the holder field is filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client because of the annotation, and reads the holder field, so
		// registration must already have filled it.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Hardness 0.2 and resistance 10, light 0, not solid, and a predicate that answers
			// false for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 10f).func_235838_a_(s -> 0).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH and starts dry. Both calls succeed only because the
			// builder override below lists FACING and WATERLOGGED.
			this.func_180632_j(
					this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("scarecrow");
		}

		// Lets skylight pass through the block
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// This state's per-position offset vector, added to whichever shape the switch builds.
			Vector3d offset = state.func_191059_e(world, pos);
			
			// Each case joins four boxes given in sixteenths of a block, with X and Z exchanged or
			// mirrored so the outline turns with FACING. The top box reaches y 33, a little over
			// two blocks high (33 / 16 ≈ 2.06).
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				// NORTH: a box up to y 12, two boxes from y 12 to 24 at x 0–4 and x 12–16, and a
				// top box from y 22 to 33, all within z 4–10.
				return  VoxelShapes.func_216384_a(func_208617_a(8, 0, 6, 4,
						12, 10),
						new VoxelShape[] {
								func_208617_a(16, 12, 6, 12, 24,
										10),
								func_208617_a(0, 12, 6, 4, 24,
										10),
								func_208617_a(4, 22, 4, 12, 33,
										9),
			
						}).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// EAST is the NORTH layout with X and Z exchanged, so the two y 12–24 boxes now sit at
			// z 0–4 and z 12–16.
			case EAST:
				return VoxelShapes.func_216384_a(func_208617_a(10, 0, 8, 6, 12,
						4),
						new VoxelShape[] {
								func_208617_a(10, 12, 16, 6, 24,
										12),
								func_208617_a(10, 12, 0, 6, 24,
										4),
								func_208617_a(12, 22, 4, 7, 33,
										12),
			
						}).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// WEST mirrors EAST through the block centre: the lowest box spans z 8–12 instead of
			// 4–8, and the top box spans x 4–9 instead of 7–12.
			case WEST:
				return VoxelShapes.func_216384_a(func_208617_a(6, 0, 8, 10, 12,
						12),
						new VoxelShape[] {
								func_208617_a(6, 12, 0, 10, 24,
										4),
								func_208617_a(6, 12, 16, 10, 24,
										12),
								func_208617_a(4, 22, 12, 9, 33,
										4),
			
						}).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// Any other facing mirrors NORTH through the centre: the lowest box spans x 8–12
			// instead of 4–8, and the top box spans z 7–12 instead of 4–9.
			default:
				return VoxelShapes.func_216384_a(func_208617_a(8, 0, 10, 12, 12,
						6),
						new VoxelShape[] {
								func_208617_a(0, 12, 10, 4, 24,
										6),
								func_208617_a(16, 12, 10, 12, 24,
										6),
								func_208617_a(12, 22, 12, 4, 33,
										7),
			
						}).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be added here, before the constructor's default-state call sets
			// them.
			builder.func_206894_a(new Property[] { FACING, WATERLOGGED });
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING turns; WATERLOGGED is carried over unchanged.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror becomes the rotation it implies for the current facing, so WATERLOGGED
			// stays as it was.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only when the fluid already at the target position is water, so a block placed
			// into water starts waterlogged, while air or any other fluid gives false.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@SuppressWarnings("deprecation")
		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports a still, non-falling water state; any other state gets
			// the superclass answer. The world therefore sees water here exactly while WATERLOGGED
			// is true.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world,
				BlockPos currentPos, BlockPos facingPos) {
			// On every neighbour change, a waterlogged block schedules a water tick at its own
			// position using water's tick rate, so the held water can spread. The state itself
			// passes to the superclass unchanged.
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
			// One item built from the holder field, so this depends on the block having been
			// registered.
			return Collections.singletonList(new ItemStack(ScarecrowBlock.block, 1));
		}
	}
}
