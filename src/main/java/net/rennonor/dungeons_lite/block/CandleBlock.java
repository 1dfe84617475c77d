/*
 * Defines a candle block with its item, client render layer and block behaviour. Placement sets
 * the facing toward the player and records whether the spot holds water, and the shape override
 * turns that facing into a small post with a wick. When the block is added it hands its
 * coordinates and world to CandleBlockAddedProcedure. On each client display tick it spawns one
 * particle above the top and runs CandleKliientOtobrazhaietSluchainyiTaktProcedure with the same
 * map. The static block field links the item, the drops and the render layer to the registered
 * block.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.DungeonsItemGroup;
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
public class CandleBlock extends DuneonsModElements.ModElement {
	/**
	 * Forge fills this when the block registers under this id, and it stays null until then, so
	 * every use below must run after registration.
	 */
	@ObjectHolder("duneons:candle")
	public static final Block block = null;
	public CandleBlock(DuneonsModElements instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		// The item supplier reads block.getRegistryName(), so it only works once the block
		// supplier has been registered and the holder injected.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: puts the block on a cutout-style render layer so transparent texels of the
		// model are not drawn solid.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	/**
	 * Waterloggable block whose state is a horizontal FACING plus WATERLOGGED.
	 */
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			// Wood material with zero hardness and resistance 10, light level 11 in every state,
			// axe level 1 with a tool required for drops, 0.8 slipperiness and not solid, so
			// neighbours and light are not culled as for a full cube.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_222474_u).func_200948_a(0f, 10f)
					.func_235838_a_(s -> 11).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_().func_200941_a(0.8f)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Default state points north and is dry, and placement replaces both values.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("candle");
		}
		@Override
		public float[] getBeaconColorMultiplier(BlockState state, IWorldReader world, BlockPos pos, BlockPos beaconPos) {
			// RGB factors applied to a beacon beam passing through: red unchanged, green 0.8, blue
			// 0.6, a warm tint.
			return new float[]{1, 0.8f, 0.6f};
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Lets sky light pass straight down through the block.
			return true;
		}
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Per-position offset of the state, added to the chosen shape at the end so outline
			// and model stay together.
			Vector3d offset = state.func_191059_e(world, pos);
			// Boxes are in sixteenths of a block. For NORTH the base spans x 6..10, y 0..8, z
			// 6..10, a 4x8x4 column centred in the block, and three one-pixel boxes at y 8..11
			// form the wick, turned to match each facing. The default case covers SOUTH.
			switch (state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes
							.func_216384_a(func_208617_a(10, 0, 6, 6, 8, 10),
									new VoxelShape[]{func_208617_a(8, 8, 8, 7, 9, 9), func_208617_a(7, 9, 8, 6, 10, 9),
											func_208617_a(8, 10, 8, 7, 11, 9)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return VoxelShapes
							.func_216384_a(func_208617_a(10, 0, 10, 6, 8, 6),
									new VoxelShape[]{func_208617_a(8, 8, 8, 7, 9, 7), func_208617_a(8, 9, 7, 7, 10, 6),
											func_208617_a(8, 10, 8, 7, 11, 7)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return VoxelShapes
							.func_216384_a(func_208617_a(6, 0, 6, 10, 8, 10),
									new VoxelShape[]{func_208617_a(8, 8, 8, 9, 9, 9), func_208617_a(8, 9, 9, 9, 10, 10),
											func_208617_a(8, 10, 8, 9, 11, 9)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default:
					return VoxelShapes
							.func_216384_a(func_208617_a(6, 0, 10, 10, 8, 6),
									new VoxelShape[]{func_208617_a(8, 8, 8, 9, 9, 7), func_208617_a(9, 9, 8, 10, 10, 7),
											func_208617_a(8, 10, 8, 9, 11, 7)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be registered here, or setting them in the constructor and
			// placement would fail.
			builder.func_206894_a(FACING, WATERLOGGED);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotating only the facing keeps the waterlogged value unchanged.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// A mirror becomes the rotation it implies for the current facing, then is applied as
			// a rotation.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// True only when the fluid at the target position is the water type, so a dry spot
			// gives an unwaterlogged candle.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// The opposite of the placer's horizontal facing turns the candle's front toward the
			// player.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}
		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged candle reports a still water source, so it renders and behaves as
			// standing in water.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}
		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
				BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// Schedules a water tick after any neighbour change so the contained water can
				// flow out into the space around it.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}
		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Fire spread speed 6 on every face, whatever the state.
			return 6;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot from the table wins. Only an empty result falls back to one candle.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(block, 1));
		}
		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// The parent runs first, then the block's integer coordinates go into a map under the
			// keys the procedure reads.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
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
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			super.func_180655_c(blockstate, world, pos, random);
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Runs exactly once, so each call spawns a single particle.
			for (int l = 0; l < 1; ++l) {
				double d0 = (float) x + 0.5 + (random.nextFloat() - 0.5) * 0.1F;
				// For a block at y 64 this is 64 + 0.7 + 0.5 = 65.2, with a random shift of up to
				// 0.05 either way, placing the particle above the wick.
				double d1 = (float) y + 0.7 + (random.nextFloat() - 0.5) * 0.1F + 0.5;
				double d2 = (float) z + 0.5 + (random.nextFloat() - 0.5) * 0.1F;
				world.func_195594_a(ParticleTypes.field_197631_x, d0, d1, d2, 0.0D, 0.0D, 0.0D);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// Runs on the client every time this display tick fires, after the particle is
				// spawned.
				CandleKliientOtobrazhaietSluchainyiTaktProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
