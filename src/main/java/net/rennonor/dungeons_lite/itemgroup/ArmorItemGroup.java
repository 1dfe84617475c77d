/*
 * Creates the armor creative tab "tabarmor" when this mod element initialises, and stores it in
 * the static tab field. Item properties elsewhere read that field. The tab's client-side icon is
 * one wizard armor helmet, and it has no search bar.
 */
package net.rennonor.dungeons_lite.itemgroup;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.item.Wizardarmor2Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DuneonsModElements.ModElement.Tag
public class ArmorItemGroup extends DuneonsModElements.ModElement {
	public static ItemGroup tab;
	public ArmorItemGroup(DuneonsModElements instance) {
		super(instance, 1087);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabarmor") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Wizardarmor2Item.helmet, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
