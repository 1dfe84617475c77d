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
public class CrumsoncoreswordItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:crumsoncoresword")
	public static final Item block = null;
	public CrumsoncoreswordItem(DuneonsModElements instance) {
		super(instance, 461);
	}

	@Override
	public void initElements() {
		// Tier values: 101 uses, mining speed 4, harvest level 1, enchantability 3. The sword adds
		// the 3 passed below to the tier's 11, giving 14 attack damage. The -1.2 speed modifier
		// leaves a player's base 4 at 2.8 attacks per second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 101;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 11f;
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
		}, 3, -1.2f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("crumsoncoresword"));
	}
}
