/*
 * Creates the "tabdungeons" creative tab when this mod element initialises, and publishes it in
 * the static tab field. Items pick it up from there. On the client its icon is one sandbrick
 * block, and it shows no search bar.
 */
package net.rennonor.dungeons_lite.itemgroup;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.block.SandbrickBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DuneonsModElements.ModElement.Tag
public class DungeonsItemGroup extends DuneonsModElements.ModElement {
	public static ItemGroup tab;
	public DungeonsItemGroup(DuneonsModElements instance) {
		super(instance, 1639);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabdungeons") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SandbrickBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
