/*
 * Registers an axe-type item in the weapons tab, built on an anonymous tier whose six methods
 * return only constants. The item's own modifiers, 1 and -1.2, are passed to the AxeItem
 * constructor alongside the tier.
 */
package net.rennonor.dungeons_lite.item;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class GoldgauntletItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:goldgauntlet")
	public static final Item block = null;
	public GoldgauntletItem(DuneonsModElements instance) {
		super(instance, 486);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new AxeItem(new IItemTier() {
					public int func_200926_a() {
						return 99;
					}
					public float func_200928_b() {
						return 3f;
					}
					public float func_200929_c() {
						return 5f;
					}
					public int func_200925_d() {
						return 1;
					}
					public int func_200927_e() {
						return 1;
					}
					public Ingredient func_200924_f() {
						return Ingredient.field_193370_a;
					}
				}, 1, -1.2f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
				}.setRegistryName("goldgauntlet"));
	}
}
