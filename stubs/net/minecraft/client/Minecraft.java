// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.client;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

/** The client: its player and world (one process plays both sides, so these are the server's) and the screen that is open. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public PlayerEntity field_71439_g;
	public World field_71441_e;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}
}
