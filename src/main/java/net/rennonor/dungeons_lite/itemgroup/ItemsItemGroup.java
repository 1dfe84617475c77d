/*
 * Creates the "tabitems" creative tab when this mod element initialises and publishes it in the
 * static tab field for item properties to use. The client-only icon is a single stack of the totem
 * item's holder, and the tab has no search bar.
 */
package net.rennonor.dungeons_lite.itemgroup;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.item.TotemItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DuneonsModElements.ModElement.Tag
public class ItemsItemGroup extends DuneonsModElements.ModElement {
	public static ItemGroup tab;
	public ItemsItemGroup(DuneonsModElements instance) {
		super(instance, 1054);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabitems") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(TotemItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
