/*
 * Declares a brick block element and its item. initElements adds a CustomBlock supplier and a
 * BlockItem supplier tied to DungeonsItemGroup.tab, and Forge's ObjectHolder fills the static
 * block field once the block is registered under the matching name. The block is harvested with a
 * pickaxe at harvest level 1. When the superclass loot is empty, it drops one copy of itself.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.List;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.DungeonsItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class BreaksoggyswamobricksBlock extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:breaksoggyswamobricks")
	public static final Block block = null;
	public BreaksoggyswamobricksBlock(DuneonsModElements instance) {
		super(instance, 157);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The BlockItem copies the block's registry name, so the block and the item share one id;
		// this works only once the holder field is filled.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)

					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Keep this equal to the path in the ObjectHolder key, since the static field is
			// looked up by that name.
			setRegistryName("breaksoggyswamobricks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback reads the static holder field rather than this, so it depends on the
			// same injection as the item supplier.
			return Collections.singletonList(new ItemStack(BreaksoggyswamobricksBlock.block, 1));
		}
	}
}
