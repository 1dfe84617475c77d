/*
 * Registers a block and its item, and runs a procedure when the block is used. The ModElement
 * wrapper queues suppliers for the block and its item. The item supplier reads the injected
 * `block` holder, so it depends on the block having been registered under "duneons:well_big"
 * first. CustomBlock keeps a FACING and a WATERLOGGED property. Placement sets both, rotation and
 * mirroring rewrite FACING, the shape method picks a set of boxes by FACING, and the fluid methods
 * read WATERLOGGED. Using the block packs the position, world and player into a map for
 * BigwaterclickProcedure.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.DungeonsItemGroup;
import net.rennonor.dungeons_lite.procedures.BigwaterclickProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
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
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class WellBigBlock extends DuneonsModElements.ModElement {
	/**
	 * Left null here and filled in by Forge's ObjectHolder injection with the block registered as
	 * duneons:well_big, so anything reading it before that registration sees null.
	 */
	@ObjectHolder("duneons:well_big")
	public static final Block block = null;

	public WellBigBlock(DuneonsModElements instance) {
		super(instance, 63);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the CustomBlock and the BlockItem are built when the
		// element lists are processed, not here. The item supplier reads `block` at that later
		// time and takes its registry name from it, so it must run after the block has been
		// registered.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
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
			// The chain passes 1.05f and 10.5f, harvest level 1 with a pickaxe, a light function
			// returning 0 for every state, and a predicate that answers false for every state,
			// world and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1.05f, 10.5f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_()
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH and is not waterlogged. Setting these only works
			// because func_206840_a adds both properties to the container.
			this.func_180632_j(
					this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("well_big");
		}

		/**
		 * Returns true for every state, world and position.
		 */
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return true;
		}

		// Collision/outline shape rotated to match the facing direction
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Whichever shape is chosen is moved by this state's offset for the position, so the
			// boxes follow any per-position shift.
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
			// Any FACING value other than WEST, EAST and NORTH lands here. Each branch unions a
			// base box spanning 0 to 16 on both horizontal axes and 0 to 9 in height with four
			// more boxes laid out for that facing: two uprights up to 28, a wide piece from 18 to
			// 29 and a bar from 28 to 32. Several of these reach past 0..16, e.g. -4 to 19.
			default:
				return VoxelShapes.func_216384_a(Block.func_208617_a(16, 0, 16, 0, 9, 0),
						new VoxelShape[] { Block.func_208617_a(-1, 0, 6, 1, 28, 10), Block.func_208617_a(17, 0, 10, 14, 28, 6),
								Block.func_208617_a(19, 18, -4, -4, 29, 21), Block.func_208617_a(-4, 28, 6, 19, 32, 10) })
								.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST:
				return VoxelShapes.func_216384_a(Block.func_208617_a(0, 0, 16, 16, 9, 0),
						new VoxelShape[] { Block.func_208617_a(10, 0, -1, 6, 28, 1), Block.func_208617_a(6, 0, 17, 10, 28, 14),
								Block.func_208617_a(20, 18, 19, -5, 29, -4), Block.func_208617_a(10, 28, -4, 6, 32, 19) })
								.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case EAST:
				return VoxelShapes.func_216384_a(Block.func_208617_a(16, 0, 0, 0, 9, 16),
						new VoxelShape[] { Block.func_208617_a(6, 0, 17, 10, 28, 15), Block.func_208617_a(10, 0, -1, 6, 28, 2),
								Block.func_208617_a(-4, 18, -3, 21, 29, 20), Block.func_208617_a(6, 28, 20, 10, 32, -3) })
								.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case NORTH:
				return VoxelShapes.func_216384_a(Block.func_208617_a(0, 0, 0, 16, 9, 16),
						new VoxelShape[] { Block.func_208617_a(17, 0, 10, 15, 28, 6), Block.func_208617_a(-1, 0, 6, 2, 28, 10),
								Block.func_208617_a(-3, 18, 20, 20, 29, -5), Block.func_208617_a(20, 28, 10, -3, 32, 6) })
								.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Both properties must be listed here, since the constructor's default state and every
			// with-call on FACING or WATERLOGGED need them in the container.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation changes only FACING, by passing the current value through rot's mapping;
			// WATERLOGGED is kept as it was.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring turns the current FACING into a rotation and applies that to the whole
			// state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// flag is true when the fluid at the placement position is the same Fluids constant
			// that func_204507_t reports, so placing into that fluid gives a waterlogged state.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// FACING comes from the context's direction after func_176734_d, not from the raw
			// direction.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports that fluid's state built with the false argument; any
			// other state gets the superclass result.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos,
				BlockPos facingPos) {
			if (stateIn.func_177229_b(WATERLOGGED)) {
				// While waterlogged, each neighbour update queues a tick for the fluid at this
				// position. The delay is the fluid's own value for this world, and the normal
				// update result is still returned.
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}
			return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
		}

		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151665_m;
		}

		// Falls back to dropping the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand,
				BlockRayTraceResult hit) {
			// The superclass result is discarded, so this method returns SUCCESS whatever the
			// superclass or the procedure does.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			hit.func_216354_b();
			{
				// The procedure gets its inputs only through this map, keyed by name. x, y and z
				// are the block position as boxed Integers, and "entity" is the player who used
				// the block.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				BigwaterclickProcedure.executeProcedure($_dependencies);
			}
			return ActionResultType.SUCCESS;
		}
	}
}
