/*
 * Registers a horizontally facing block with its block item, sets a client render layer, and turns
 * a click on the block into a call to a procedure. Placement, rotation and mirroring change only
 * FACING, which also selects the selection shape, and the item tooltip gains one extra line. On
 * activation, the clicked position, the world and the acting entity are packed into a map with
 * string keys and passed to RedstoneheadOnBlockRightClickedProcedure. The click then always
 * reports success, and drops fall back to one of this block when the loot table yields nothing.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.procedures.RedstoneheadOnBlockRightClickedProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class RedstoneheadBlock extends DuneonsModElements.ModElement {
	/**
	 * Forge fills this holder once the block is registered, and it is null until then.
	 */
	@ObjectHolder("duneons:redstonehead")
	public static final Block block = null;

	public RedstoneheadBlock(DuneonsModElements instance) {
		super(instance, 1167);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block, so it depends on the holder being filled before items are
		// built.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only hook that sets the render layer for this block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * FACING is the only state property here, so every state is one of the horizontal facings.
	 */
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// The state function gives 0 for every state, and the single predicate returns false
			// for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> {
						return false;
					}));
			// The default state faces NORTH until placement replaces it.
			this.func_180632_j(
					this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("redstonehead");
		}
		@Override
		@OnlyIn(Dist.CLIENT)
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list,
								  ITooltipFlag flag) {
			// The superclass adds its lines first, so the fixed text always ends the list.
			super.func_190948_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Click for loot"));
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		/**
		 * Each FACING maps to one main box and two extra boxes, joined into one shape. Several
		 * values fall below 0 or above 16, so the shape reaches past the block's own cell. The
		 * whole shape is shifted by the offset the state reports for this position.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			switch (state.func_177229_b(FACING)) {
				case EAST :
					return VoxelShapes.func_216384_a(func_208617_a(17, -1, 17, -2, 7, -7),
							new VoxelShape[]{func_208617_a(10, 13, 17, 5, 37, 32),
									func_208617_a(0, 0, 18, 14, 29, -9)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST :
					return VoxelShapes.func_216384_a(func_208617_a(-1, -1, -1, 18, 7, 23),
							new VoxelShape[]{func_208617_a(6, 13, -1, 11, 37, -16),
									func_208617_a(16, 0, -2, 2, 29, 25)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case SOUTH :
					return VoxelShapes.func_216384_a(func_208617_a(-1, -1, 17, 23, 7, -2),
							new VoxelShape[]{func_208617_a(-1, 13, 10, -16, 37, 5),
									func_208617_a(-2, 0, 0, 25, 29, 14)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				// NORTH and any facing not matched above land here.
				default :
					return VoxelShapes.func_216384_a(func_208617_a(17, -1, -1, -7, 7, 18),
							new VoxelShape[]{func_208617_a(17, 13, 6, 32, 37, 11),
									func_208617_a(18, 0, 16, -9, 29, 2)})
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}
		/**
		 * FACING must be registered here for the with-calls on it elsewhere to be valid.
		 */
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING is rotated, because it is the only property.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		/**
		 * Placement sets only FACING, taken from a direction in the context; everything else keeps
		 * its default value.
		 */
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is. An empty one falls back to a single item
			// of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity,
											   Hand hand, BlockRayTraceResult hit) {
			// The superclass result is discarded, and this method returns SUCCESS on every call.
			super.func_225533_a_(state, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			hit.func_216354_b();
			// The procedure receives its inputs only through this map, so the keys entity, x, y, z
			// and world must match the names it reads. The x, y and z values are the block
			// position's coordinates, boxed as Integers.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			RedstoneheadOnBlockRightClickedProcedure.executeProcedure($_dependencies);
			return ActionResultType.SUCCESS;
		}
	}
}
