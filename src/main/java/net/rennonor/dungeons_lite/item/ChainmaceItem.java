/*
 * Registers one melee weapon as an AxeItem on an inline IItemTier, with a 1 and -1.2 pair passed
 * to the AxeItem constructor and the item placed in the Weapons tab.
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
public class ChainmaceItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:chainmace")
	public static final Item block = null;
	public ChainmaceItem(DuneonsModElements instance) {
		super(instance, 466);
	}

	@Override
	public void initElements() {
		// The tier is an anonymous class created inside the supplier, so each supplier call yields
		// a new tier object and a new item.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 3;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, -1.2F, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("chainmace"));
	}
}
