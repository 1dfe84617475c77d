/*
 * Registers a single PickaxeItem named strengthenironpickaxe in the weapons tab, with its tier
 * given by an anonymous IItemTier of fixed constants. The supplier in elements.items defers
 * construction, and the block field receives the registered item through ObjectHolder.
 */
package net.rennonor.dungeons_lite.item;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class StrengthenironpickaxeItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:strengthenironpickaxe")
	public static final Item block = null;
	public StrengthenironpickaxeItem(DuneonsModElements instance) {
		super(instance, 508);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 300;
			}

			public float func_200928_b() {
				return 17f;
			}

			public float func_200929_c() {
				return 6.1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 11;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, -1.2f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("strengthenironpickaxe"));
	}
}
