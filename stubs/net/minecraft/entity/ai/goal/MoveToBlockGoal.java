// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/** No path finding in the stand-in: never starts. */
public abstract class MoveToBlockGoal extends Goal {
	public MoveToBlockGoal(CreatureEntity creature, double speed, int length, int yMax) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
