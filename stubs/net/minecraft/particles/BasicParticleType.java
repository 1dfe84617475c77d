// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	private final String name;

	public BasicParticleType(boolean alwaysShow, String name) {
		super(alwaysShow);
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
