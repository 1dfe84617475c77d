// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** No path finding or looking in the stand-in: never starts. */
public class LookRandomlyGoal extends Goal {
	/**
	 * Never starts here, while the game's goal starts at random.
	 */
	public LookRandomlyGoal(MobEntity entity) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
