// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

/** Keeps each command with its source's permission level; "time set" is carried out on every world. */
public class Commands {
	public static class Issued {
		// Only the tests use these.
		public final String command;
		public final int permissionLevel;

		Issued(String command, int permissionLevel) {
			this.command = command;
			this.permissionLevel = permissionLevel;
		}
	}

	// Only the tests read this.
	public final List<Issued> issued = new ArrayList<>();
	private final MinecraftServer server;

	public Commands(MinecraftServer server) {
		this.server = server;
	}

	public int func_197059_a(CommandSource source, String command) {
		issued.add(new Issued(command, source.permissionLevel));
		if (command.startsWith("/"))
			command = command.substring(1);
		// Only time set is carried out here, and a value it cannot read throws where the game
		// reports an error.
		if (source.permissionLevel >= 2 && command.startsWith("time set ")) {
			String value = command.substring("time set ".length());
			long time = value.equals("day") ? 1000 : value.equals("noon") ? 6000 : value.equals("night") ? 13000 : value.equals("midnight") ? 18000 : Long.parseLong(value);
			for (ServerWorld world : server.func_212370_w())
				world.func_241114_a_(time);
			return 1;
		}
		return 0;
	}
}
