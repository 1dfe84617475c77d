/*
 * Creates the "tabforcreative" creative tab during this element's initialisation and stores it in
 * the static tab field. That field is null until then. On the client the tab's icon is a single
 * content block, and the tab has no search bar.
 */
package net.rennonor.dungeons_lite.itemgroup;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.block.ContentBlockBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DuneonsModElements.ModElement.Tag
public class ForcreativeItemGroup extends DuneonsModElements.ModElement {
	public static ItemGroup tab;
	public ForcreativeItemGroup(DuneonsModElements instance) {
		super(instance, 1140);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabforcreative") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ContentBlockBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
