/*
 * Defines one block and its inventory item for the mod's element loader. initElements queues two
 * suppliers: one builds CustomBlock, the other wraps the block field in a BlockItem shown in
 * DungeonsItemGroup.tab. Forge's ObjectHolder fills the block field only after the block is
 * registered, so the item supplier has to run after block registration.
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
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class BookshelfvangardBlock extends DuneonsModElements.ModElement {
	/**
	 * Declared final and null, yet Forge's ObjectHolder sets it once a block under this key is
	 * registered; code that reads it earlier sees null.
	 */
	@ObjectHolder("duneons:bookshelfvangard")
	public static final Block block = null;
	public BookshelfvangardBlock(DuneonsModElements instance) {
		super(instance, 118);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reading block.getRegistryName() throws NullPointerException if this supplier runs before
		// the holder field is filled.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f)

					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.AXE).func_235861_h_());
			// Must equal the path in the ObjectHolder key, or the static field is never filled.
			setRegistryName("bookshelfvangard");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any loot the superclass yields is returned as is. Only an empty list reaches the
			// fallback, which gives one stack of a vanilla item instead of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_151134_bR, 1));
		}
	}
}
