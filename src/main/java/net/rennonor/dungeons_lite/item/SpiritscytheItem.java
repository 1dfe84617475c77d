/*
 * Registers one weapon, an AxeItem named spiritscythe in the weapons tab, whose tier is an
 * anonymous IItemTier returning fixed constants. The supplier added to elements.items delays
 * construction until it is called, and the block field is filled by ObjectHolder once the item is
 * registered.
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
public class SpiritscytheItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:spiritscythe")
	public static final Item block = null;
	public SpiritscytheItem(DuneonsModElements instance) {
		super(instance, 502);
	}

	@Override
	public void initElements() {
		// The tier is an anonymous class created inside the lambda, so each supplier call builds a
		// new tier along with the item.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 12f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("spiritscythe"));
	}
}
