// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
	// Only the tests use this.
	static ISelectionContext func_216377_a() {
		return new ISelectionContext() {
		};
	}
}
