// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The goals added, by priority. A tick stops the running goals that should not go on, starts the
 * goals that should run and whose flags are free or held by a goal of a larger priority number
 * (which it stops), then ticks the running ones.
 */
public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
	}

	/** The goals added, in the order they were added (the stand-in's reader). Only the tests use this. */
	public List<PrioritizedGoal> getGoals() {
		return goals;
	}

	public void func_75774_a() {
		for (PrioritizedGoal g : goals)
			if (g.running && !g.getGoal().func_75253_b())
				stop(g);
		List<PrioritizedGoal> ordered = goals.stream().sorted(Comparator.comparingInt(PrioritizedGoal::getPriority)).collect(Collectors.toList());
		for (PrioritizedGoal g : ordered) {
			if (g.running)
				continue;
			EnumSet<Goal.Flag> flags = g.getGoal().func_220685_i();
			List<PrioritizedGoal> holders = goals.stream().filter(o -> o.running && o != g && o.getGoal().func_220685_i().stream().anyMatch(flags::contains)).collect(Collectors.toList());
			if (holders.stream().anyMatch(o -> o.getPriority() <= g.getPriority() || !o.getGoal().func_75252_g()))
				continue;
			if (!g.getGoal().func_75250_a())
				continue;
			holders.forEach(this::stop);
			g.running = true;
			g.getGoal().func_75249_e();
		}
		for (PrioritizedGoal g : goals)
			if (g.running)
				g.getGoal().func_75246_d();
	}

	private void stop(PrioritizedGoal g) {
		g.running = false;
		g.getGoal().func_75251_c();
	}
}
