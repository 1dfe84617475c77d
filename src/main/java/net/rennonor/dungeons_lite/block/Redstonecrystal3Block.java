/*
 * Registers a horizontally facing, waterloggable block with its block item, and on the client
 * assigns the block a render layer. The constructor fixes the block properties and the default
 * state. Placement then picks FACING and WATERLOGGED from the context, and rotation and mirroring
 * rewrite FACING. The selection shape is rebuilt for each FACING and shifted by the position's
 * offset. A waterlogged state reports a fluid and schedules fluid updates when a neighbour
 * changes, and drops come from the loot table when it yields anything, otherwise from a fixed
 * fallback stack.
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
import net.minecraft.block.material.MaterialColor;
import net.minecraft.block.material.PushReaction;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class Redstonecrystal3Block extends DuneonsModElements.ModElement {
	/**
	 * Forge fills this holder from the registry once the block is registered. It is null before
	 * that, so any code that reads it must run after registration.
	 */
	@ObjectHolder("duneons:redstonecrystal3")
	public static final Block block = null;

	public Redstonecrystal3Block(DuneonsModElements instance) {
		super(instance, 220);
	}

	@Override
	public void initElements() {
		// Blocks and items are added as suppliers, so construction is deferred. The item supplier
		// reads block, which only works once the holder above has been filled.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, and sets the layer the renderer uses to draw this block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Block with two state properties, FACING and WATERLOGGED, both registered in the builder
	 * method below. Every state this block can take is a combination of those two values.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Properties are chained once, at construction. The three predicate lambdas return
			// constants for every state, reader and position, and the state function gives 12 for
			// every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185853_f)
					.func_200948_a(0.6f, 10f).func_235838_a_(s -> 12).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_().func_226896_b_().func_235852_d_((bs, br, bp) -> {
						return true;
					}).func_235856_e_((bs, br, bp) -> {
						return true;
					}).func_235828_a_((bs, br, bp) -> {
						return false;
					}));
			// The default state faces NORTH and is not waterlogged. Placement overrides both
			// values, so this default matters mainly for states made without going through
			// placement.
			this.func_180632_j(this.field_176227_L.func_177621_b()
					.func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("redstonecrystal3");
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		/**
		 * Each FACING has its own hand-rotated set of one main box and three smaller boxes, joined
		 * into one shape. For NORTH the main box spans 4 to 13 on x, 0 to 14 on y and 5 to 13 on
		 * z. The union is then shifted by the position's offset so the outline follows the
		 * displaced model.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The offset depends on the position. Because the offset type below is XZ, it moves
			// the shape only horizontally.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
				case EAST :
					return VoxelShapes.func_216384_a(func_208617_a(11, 0, 4, 3, 14, 13),
							new VoxelShape[]{func_208617_a(0, 0, 3, 4, 8, 7),
									func_208617_a(15, 0, 7, 11, 10, 11),
									func_208617_a(6, 0, 16, 10, 6, 13)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST :
					return VoxelShapes.func_216384_a(func_208617_a(5, 0, 12, 13, 14, 3),
							new VoxelShape[]{func_208617_a(16, 0, 13, 12, 8, 9),
									func_208617_a(1, 0, 9, 5, 10, 5),
									func_208617_a(10, 0, 0, 6, 6, 3)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case SOUTH :
					return VoxelShapes.func_216384_a(func_208617_a(12, 0, 11, 3, 14, 3),
							new VoxelShape[]{func_208617_a(13, 0, 0, 9, 8, 4),
									func_208617_a(9, 0, 15, 5, 10, 11),
									func_208617_a(0, 0, 6, 3, 6, 10)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// NORTH and any facing not matched above land here.
				default :
					return VoxelShapes.func_216384_a(func_208617_a(4, 0, 5, 13, 14, 13),
							new VoxelShape[]{func_208617_a(3, 0, 16, 7, 8, 12),
									func_208617_a(7, 0, 1, 11, 10, 5),
									func_208617_a(16, 0, 10, 13, 6, 6)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		/**
		 * Both properties must be registered here. Otherwise the with-calls on FACING and
		 * WATERLOGGED elsewhere would refer to properties this block does not have.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING, WATERLOGGED);
		}
		/**
		 * FACING is turned by the given rotation; for example, NORTH under a clockwise quarter
		 * turn becomes EAST. WATERLOGGED is carried over unchanged.
		 */
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		/**
		 * Mirroring is expressed as the rotation the mirror implies for the current FACING, and
		 * that rotation is applied to the whole state.
		 */
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// WATERLOGGED is true only when the fluid at the placement position is exactly the
			// fluid this block holds. Any other fluid, or no fluid, gives false.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}
		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports a state of the held fluid built with false. A dry state
			// defers to the superclass.
			return state.func_177229_b(WATERLOGGED).booleanValue()
					? Fluids.field_204546_a.func_207204_a(false)
					: super.func_204507_t(state);
		}
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world,
										BlockPos currentPos, BlockPos facingPos) {
			// While the block is waterlogged, each neighbour change schedules an update for the
			// held fluid at this position, using the delay that fluid reports for this world.
			if (state.func_177229_b(WATERLOGGED)) {
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a,
						Fluids.field_204546_a.func_205569_a(world));
			}

			// This override leaves the state's properties as they are; any change to the state
			// comes from the superclass.
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}
		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151645_D;
		}
		/**
		 * XZ makes the position-based offset used in the shape method a horizontal shift only.
		 */
		@Override
		public AbstractBlock.OffsetType func_176218_Q() {
			return AbstractBlock.OffsetType.XZ;
		}
		@Override
		public PushReaction func_149656_h(BlockState state) {
			return PushReaction.PUSH_ONLY;
		}
		/**
		 * Returns true for every state, position and side, so no direction is excluded.
		 */
		public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the loot table are used whenever they are non-empty. Only an empty result
			// falls back to a stack of two of the fixed item below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_151137_ax, 2));
		}
	}
}
