// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	private final String name;

	protected RenderType(String name) {
		this.name = name;
	}

	public static RenderType func_228643_e_() {
		return new RenderType("cutout");
	}

	public static RenderType func_228641_d_() {
		return new RenderType("cutout_mipped");
	}

	public static RenderType func_228645_f_() {
		return new RenderType("translucent");
	}

	public static RenderType func_228638_b_(ResourceLocation texture) {
		return new RenderType("entity_cutout:" + texture);
	}

	/** The full-bright "eyes" type that glow layers draw with. */
	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType("eyes:" + texture);
	}

	/**
	 * Two types are equal when their names match, because each factory call here makes a new
	 * object.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof RenderType && ((RenderType) o).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
