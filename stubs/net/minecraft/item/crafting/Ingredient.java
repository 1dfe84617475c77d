// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.item.crafting;

public class Ingredient {
	public static final Ingredient field_193370_a = new Ingredient();

	public static Ingredient func_193369_a(net.minecraft.item.ItemStack... stacks) {
		// The stacks are ignored in this stub, unlike the game, whose ingredient matches them.
		return new Ingredient();
	}
}
