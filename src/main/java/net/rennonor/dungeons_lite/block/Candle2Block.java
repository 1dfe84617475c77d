/*
 * Registers a small candle-like decorative block with its item, and supplies the block class with
 * horizontal facing, water state and client-side flame effects. Placement, rotation and mirroring
 * set FACING, which picks one of four multi-box outlines, while WATERLOGGED drives the fluid state
 * and water ticks. When the block is added to the world, and on each client display tick, the
 * position and world are packed into a string-keyed map and handed to a separate procedure class.
 * Breaking it with an empty loot result drops items of the CandleBlock element instead of this
 * block.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.procedures.CandleBlockAddedProcedure;
import net.rennonor.dungeons_lite.procedures.CandleKliientOtobrazhaietSluchainyiTaktProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.ParticleTypes;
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
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class Candle2Block extends DuneonsModElements.ModElement {
	/**
	 * Stays null until the registry injects the block registered under this name, so it must not
	 * be read before block registration.
	 */
	@ObjectHolder("duneons:candle_2")
	public static final Block block = null;

	public Candle2Block(DuneonsModElements instance) {
		super(instance, 1683);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Passes null as the item group, so this block item is placed in no creative tab. As with
		// the block, the supplier reads the holder field only when it runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Client-only, because render layers exist only in the client renderer.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

		public CustomBlock() {
			// Hardness 0 lets it break at once, and every state emits light level 11. It takes an
			// axe of level 1 and has slipperiness 0.8. The trailing calls mark it non-solid and
			// give it an opacity test that always answers false.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_222474_u).func_200948_a(0f, 10)
					.func_235838_a_(s -> 11).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_().func_200941_a(0.8f)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			this.func_180632_j(field_176227_L.func_177621_b()
					.func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("candle_2");
		}

		@Override
		public float[] getBeaconColorMultiplier(BlockState state, IWorldReader world, BlockPos pos, BlockPos beaconPos) {
			// Color multipliers for a beacon beam passing through it: full red, 0.8 green and 0.6
			// blue.
			return new float[] { 1f, 0.8f, 0.6f };
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
			case NORTH:
				// Coordinates are in sixteenths of a block. The body spans heights -4.8 to 8,
				// reaching below the block's floor, and the next three one-pixel boxes stack a
				// wick up to height 11. The remaining boxes lie toward the z 11 to 16 side between
				// heights 6 and 16.
				return VoxelShapes.func_216384_a(Block.func_208617_a(10, -4.8, 6, 6, 8, 10),
						Block.func_208617_a(8, 8, 8, 7, 9, 9), Block.func_208617_a(7, 9, 8, 6, 10, 9),
						Block.func_208617_a(8, 10, 8, 7, 11, 9), Block.func_208617_a(6, 6, 13, 16, 16, 16),
						Block.func_208617_a(2, 6, 13, 16, 16, 16), Block.func_208617_a(4, 6, 11, 3, 7, 12),
						Block.func_208617_a(3, 7, 11, 2, 8, 12), Block.func_208617_a(4, 8, 11, 3, 9, 12))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// The other facings place the same boxes with their x and z bounds swapped or
			// mirrored, to match the turned model.
			case EAST:
				return VoxelShapes.func_216384_a(Block.func_208617_a(10, -4.8, 10, 6, 8, 6),
						Block.func_208617_a(8, 8, 8, 7, 9, 7), Block.func_208617_a(8, 9, 7, 7, 10, 6),
						Block.func_208617_a(8, 10, 8, 7, 11, 7), Block.func_208617_a(3, 6, 6, 0, 16, 16),
						Block.func_208617_a(3, 6, 2, 0, 16, 16), Block.func_208617_a(5, 6, 4, 4, 7, 3),
						Block.func_208617_a(5, 7, 3, 4, 8, 2), Block.func_208617_a(5, 8, 4, 4, 9, 3))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_216384_a(Block.func_208617_a(6, -4.8, 6, 10, 8, 10),
						Block.func_208617_a(8, 8, 8, 9, 9, 9), Block.func_208617_a(8, 9, 9, 9, 10, 10),
						Block.func_208617_a(8, 10, 8, 9, 11, 9), Block.func_208617_a(13, 6, 10, 16, 16, 0),
						Block.func_208617_a(13, 6, 14, 16, 16, 0), Block.func_208617_a(11, 6, 12, 12, 7, 13),
						Block.func_208617_a(11, 7, 13, 12, 8, 14), Block.func_208617_a(11, 8, 12, 12, 9, 13))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case SOUTH:
			// FACING holds only horizontal directions, so in practice this fallback covers SOUTH
			// alone.
			default:
				return VoxelShapes.func_216384_a(Block.func_208617_a(6, -4.8, 10, 10, 8, 6),
						Block.func_208617_a(8, 8, 8, 9, 9, 7), Block.func_208617_a(9, 9, 8, 10, 10, 7),
						Block.func_208617_a(8, 10, 8, 9, 11, 7), Block.func_208617_a(10, 6, 3, 0, 16, 0),
						Block.func_208617_a(14, 6, 3, 0, 16, 0), Block.func_208617_a(12, 6, 5, 13, 7, 4),
						Block.func_208617_a(13, 7, 5, 14, 8, 4), Block.func_208617_a(12, 8, 5, 13, 9, 4))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be registered here, or setting them on the default or placement
			// state would throw.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only the facing turns, and the water flag is kept.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is converted into a rotation for the current facing and then applied
			// through the state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Waterlogged only when the fluid already at the placement spot is exactly this water
			// fluid.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// The facing is the opposite of the context's horizontal placement direction.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED,
					Boolean.valueOf(flag));
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports still, non-falling water, and a dry one reports the
			// superclass fluid state.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Schedules a water tick with water's tick delay so surrounding water reacts to
				// the neighbour change.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Fire spreads onto this block at speed 6 from any face, and the shown code leaves the
			// burn chance at the superclass value.
			return 6;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned as it is.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty result drops a single stack of three CandleBlock items rather than this
			// block, so CandleBlock.block must already be registered by then.
			return Collections.singletonList(new ItemStack(CandleBlock.block, 3));
		}

		@Override
		public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// The superclass runs first, so the standard handling of the newly added block happens
			// before the procedure is called.
			super.func_220082_b(state, world, pos, oldState, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The position is stored as boxed integers under the keys x, y and z, next to the
				// world, and the whole map is handed to the procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				CandleBlockAddedProcedure.executeProcedure($_dependencies);
			}
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
			super.func_180655_c(state, world, pos, random);
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The bound of 1 gives exactly one particle per display tick.
			for (int l = 0; l < 1; ++l) {
				// Each horizontal axis starts at the block centre and adds (nextFloat - 0.5) times
				// about 0.1, a jitter of at most 0.05 either way.
				double d0 = (float) x + 0.5 + (random.nextFloat() - 0.5) * 0.0999999985098839;
				// The height is y + 0.7 + 0.5 plus the same jitter. For a block at y = 64, the
				// particle appears between about 65.15 and 65.25.
				double d1 = (float) y + 0.7 + (random.nextFloat() - 0.5) * 0.0999999985098839 + 0.5;
				double d2 = (float) z + 0.5 + (random.nextFloat() - 0.5) * 0.0999999985098839;
				// The three zero arguments give the particle no starting velocity.
				world.func_195594_a(ParticleTypes.field_197631_x, d0, d1, d2, 0.0D, 0.0D, 0.0D);
			}
			{
				// After the particle, the same position and world are passed to the client display
				// procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				CandleKliientOtobrazhaietSluchainyiTaktProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
