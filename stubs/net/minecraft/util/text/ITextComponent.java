// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.util.text;

public interface ITextComponent {
	// Only the tests use this.
	String getString();
}
