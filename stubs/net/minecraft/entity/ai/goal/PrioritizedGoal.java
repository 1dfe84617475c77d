// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.entity.ai.goal;

/** A goal with its priority in a selector, and whether it runs. */
public class PrioritizedGoal {
	/**
	 * Unlike the game's class, this is not itself a Goal.
	 */
	private final Goal goal;
	private final int priority;
	boolean running;

	public PrioritizedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public Goal getGoal() {
		return goal;
	}

	public int getPriority() {
		return priority;
	}
}
