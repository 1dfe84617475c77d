/*
 * Registers a plain solid block and its inventory item. The only behaviour override is the drop
 * list, whose fallback hands out wax items rather than the block itself.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.List;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.item.WaxItem;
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
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class WaxblockBlock extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:waxblock")
	public static final Block block = null;
	public WaxblockBlock(DuneonsModElements instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block when invoked, so it must run after the block holder has
		// been injected, or getRegistryName() is called on null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DungeonsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// No shape, state or light-passing overrides follow, so the block keeps Block's
			// defaults; s -> 0 returns 0 for every state.
			super(
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185859_l).func_200948_a(1F, 10F).func_235838_a_(s -> 0));
			setRegistryName("waxblock");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty list from the superclass's loot lookup is returned as is.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Only for an empty loot result does breaking yield five of WaxItem.block instead of
			// one waxblock; that field is read at drop time.
			return Collections.singletonList(new ItemStack(WaxItem.block, 5));
		}
	}
}
