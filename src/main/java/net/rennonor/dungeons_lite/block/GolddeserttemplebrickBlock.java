/*
 * Registers a pickaxe-harvested slab block with its block item and a client-side render layer. The
 * block is marked not solid, its opacity check always answers false, and it lets skylight through,
 * so it does not hide what lies behind it. When the loot lookup gives nothing, the drop fallback
 * counts slab halves from the slab type.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.List;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.DungeonsItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class GolddeserttemplebrickBlock extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:golddeserttemplebrick")
	public static final Block block = null;

	public GolddeserttemplebrickBlock(DuneonsModElements instance) {
		super(instance, 211);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client. It assigns the block to the render layer returned here, so its
		// model is drawn in that layer.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// After the tool settings, the last two calls mark the block not solid and make its
			// opacity check answer false for every state and position.
			super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1, 3600000).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("golddeserttemplebrick");
		}

		// lets skylight pass through the block
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot table drops win whenever they are non-empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// A DOUBLE slab holds two halves, so the fallback gives 2 items; TOP or BOTTOM gives
			// 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
