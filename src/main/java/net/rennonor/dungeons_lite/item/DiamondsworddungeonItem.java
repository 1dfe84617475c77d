/*
 * Registers a sword in the weapons tab whose tier is an anonymous IItemTier with fixed numbers. It
 * is constructed from a supplier when the shared item list registers, and Forge places it in the
 * block holder.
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
public class DiamondsworddungeonItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:diamondsworddungeon")
	public static final Item block = null;
	public DiamondsworddungeonItem(DuneonsModElements instance) {
		super(instance, 422);
	}

	@Override
	public void initElements() {
		// Damage is the constructor's 3 plus the tier's 6, so 9 is added to the base, and attack
		// speed is the base minus 1.2.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				// 100 uses before it breaks.
				return 100;
			}

			public float func_200928_b() {
				return 5f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 5;
			}

			public Ingredient func_200924_f() {
				// An empty repair ingredient, so no item can repair it in an anvil.
				return Ingredient.field_193370_a;
			}
		}, 3, -1.2f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("diamondsworddungeon"));
	}
}
