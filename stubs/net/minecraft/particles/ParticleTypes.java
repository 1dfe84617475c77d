// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197623_p = new BasicParticleType(false, "minecraft:enchant");
	public static final BasicParticleType field_197631_x = new BasicParticleType(false, "minecraft:flame");
}
