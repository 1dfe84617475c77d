/*
 * Registers a sword named lesh in ForcreativeItemGroup.tab. An inline anonymous tier supplies all
 * of its tier values, and an overridden tooltip method adds one fixed text line after the base
 * lines.
 */
package net.rennonor.dungeons_lite.item;

import java.util.List;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.itemgroup.ForcreativeItemGroup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class LeshItem extends DuneonsModElements.ModElement {
	@ObjectHolder("duneons:lesh")
	public static final Item block = null;
	public LeshItem(DuneonsModElements instance) {
		super(instance, 749);
	}

	public void initElements() {
		// Every getter of this tier returns a constant, so each sword built by the supplier
		// reports the same numbers; the ingredient getter returns the shared
		// Ingredient.field_193370_a constant rather than naming any item.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 55f;
			}

			public float func_200929_c() {
				return 99998f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 21;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, 8.3f, new Item.Properties().func_200916_a(ForcreativeItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The base tooltip is built before the extra line is appended.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("ARAB FUNNY TIK TOK CHALLENGE PRANK NOOB VS PRO FISH SEXY TOOL"));
			}
		}.setRegistryName("lesh"));
	}
}
