// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.item;

import java.util.Collections;

public class AxeItem extends ToolItem {
	public AxeItem(IItemTier tier, float attackDamageIn, float attackSpeedIn, Item.Properties properties) {
		// Empty block set; the game's axe passes its effective blocks.
		super((float) attackDamageIn, attackSpeedIn, tier, Collections.emptySet(), properties);
	}
}
