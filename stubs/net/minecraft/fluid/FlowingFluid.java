// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.fluid;

public class FlowingFluid extends Fluid {
	public FluidState func_207204_a(boolean falling) {
		// Ignores falling; the game gives the still fluid's state with that flag.
		return func_207188_f();
	}
}
