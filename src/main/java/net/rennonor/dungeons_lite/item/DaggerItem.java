/*
 * Registers a single sword whose tier is defined inline, with no repair ingredient.
 */
package net.rennonor.dungeons_lite.item;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class DaggerItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:dagger")
	public static final Item block = null;
	public DaggerItem(DuneonsModElements instance) {
		super(instance, 424);
	}

	@Override
	public void initElements() {
		// Tier values: 92 uses, mining speed 3.5, harvest level 1, enchantability 1. Damage is the
		// 3 passed below plus the tier's 3, so 6. The -1.2 modifier takes the base attack speed of
		// 4 down to 2.8.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 92;
			}

			public float func_200928_b() {
				return 3.5f;
			}

			public float func_200929_c() {
				return 3f;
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
		}, 3, -1.2f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("dagger"));
	}
}
