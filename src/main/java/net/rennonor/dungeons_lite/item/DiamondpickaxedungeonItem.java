/*
 * Registers a pickaxe in the weapons tab whose tier is an anonymous IItemTier with fixed numbers.
 * The item is built from a supplier at registration time, and Forge places it in the block holder.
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
public class DiamondpickaxedungeonItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:diamondpickaxedungeon")
	public static final Item block = null;
	public DiamondpickaxedungeonItem(DuneonsModElements instance) {
		super(instance, 507);
	}

	@Override
	public void initElements() {
		// Attack damage is the constructor's 1 plus the tier's 8, so 9 is added to the player's
		// base damage, and -1.2 is added to the base attack speed.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				// 500 uses before the tool breaks; 13 is the mining speed and 4 the harvest level.
				return 500;
			}

			public float func_200928_b() {
				return 13f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				// The empty ingredient means no item can repair this tool in an anvil.
				return Ingredient.field_193370_a;
			}
		}, 1, -1.2f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
		}.setRegistryName("diamondpickaxedungeon"));
	}
}
