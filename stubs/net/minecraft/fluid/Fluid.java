// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.fluid;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Fluid extends ForgeRegistryEntry<Fluid> {
	private final FluidState defaultState = new FluidState(this);

	public final FluidState func_207188_f() {
		return defaultState;
	}

	/**
	 * Gives 0 for every fluid; the game's water gives 5.
	 */
	public int func_205569_a(net.minecraft.world.IWorldReader world) {
		return 0;
	}
}
