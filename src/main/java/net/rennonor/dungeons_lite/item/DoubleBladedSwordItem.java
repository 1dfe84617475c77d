/*
 * Registers a sword in the weapons tab that trades damage for speed, using an anonymous tier. It
 * is built from a supplier at registration, and Forge places it in the block holder.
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
public class DoubleBladedSwordItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:doublebladedsword")
	public static final Item block = null;
	public DoubleBladedSwordItem(DuneonsModElements instance) {
		super(instance, 453);
	}

	@Override
	public void initElements() {
		// Damage is 3 plus the tier's 2.2, so 5.2 is added to the base, and +0.2 makes it swing
		// faster than the base speed.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// 500 uses before breaking.
				return 500;
			}

			public float func_200928_b() {
				return 5f;
			}

			public float func_200929_c() {
				return 2.2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 4;
			}

			public Ingredient func_200924_f() {
				// With no repair ingredient, no item can mend it in an anvil.
				return Ingredient.field_193370_a;
			}
		}, 3, 0.2f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("doublebladedsword"));
	}
}
