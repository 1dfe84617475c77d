// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.fluid;

public class Fluids {
	public static final Fluid field_204541_a = new Fluid().setRegistryName("minecraft:empty");
	public static final FlowingFluid field_204546_a = (FlowingFluid) new FlowingFluid().setRegistryName("minecraft:water");
	public static final FlowingFluid field_204547_b = (FlowingFluid) new FlowingFluid().setRegistryName("minecraft:lava");
}
