// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.entity.CreatureEntity;

/** Keeps the block it is after; it never starts (no path finding). */
public class BreakBlockGoal extends MoveToBlockGoal {
	private final Block field_203117_f;

	public BreakBlockGoal(Block block, CreatureEntity creature, double speed, int yMax) {
		super(creature, speed, 24, yMax);
		this.field_203117_f = block;
	}
}
