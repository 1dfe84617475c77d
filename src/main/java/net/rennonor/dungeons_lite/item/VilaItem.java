/*
 * Registers one HoeItem, vila, in the weapons tab, built from an anonymous IItemTier whose six
 * methods return fixed values, with 0 and -1.2f as the extra HoeItem arguments.
 */
package net.rennonor.dungeons_lite.item;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class VilaItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:vila")
	public static final Item block = null;
	public VilaItem(DuneonsModElements instance) {
		super(instance, 458);
	}

	@Override
	public void initElements() {
		// The tier is created inside the supplier, so each call builds a new tier with the same
		// constants.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 105;
			}

			@Override
			public float func_200928_b() {
				return 5f;
			}

			@Override
			public float func_200929_c() {
				return 6f;
			}

			@Override
			public int func_200925_d() {
				return 1;
			}

			@Override
			public int func_200927_e() {
				return 6;
			}

			@Override
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 0, -1.2f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("vila"));
	}
}
