// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.command.Commands;
import net.minecraft.world.server.ServerWorld;

/** The integrated server: its worlds and the command manager that keeps each command it is given. */
public class MinecraftServer {
	public final List<ServerWorld> worlds = new ArrayList<>();
	private final Commands commands = new Commands(this);

	public Commands func_195571_aL() {
		return commands;
	}

	public Iterable<ServerWorld> func_212370_w() {
		return worlds;
	}
}
