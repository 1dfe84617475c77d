// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.command;

public class CommandSource {
	final int permissionLevel;

	public CommandSource(int permissionLevel) {
		this.permissionLevel = permissionLevel;
	}

	/**
	 * Returns itself here; the game gives a copy that sends no feedback.
	 */
	public CommandSource func_197031_a() {
		return this;
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(level);
	}
}
