/*
 * Creates the "tabweapons" creative tab during this element's initialisation and stores it in the
 * static tab field, which stays null before then. On the client its icon is one weapons icon item,
 * and the search bar is turned off.
 */
package net.rennonor.dungeons_lite.itemgroup;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.item.MDEweaponsiconItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DuneonsModElements.ModElement.Tag
public class WeaponsItemGroup extends DuneonsModElements.ModElement {
	public static ItemGroup tab;
	public WeaponsItemGroup(DuneonsModElements instance) {
		super(instance, 1257);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabweapons") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MDEweaponsiconItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
