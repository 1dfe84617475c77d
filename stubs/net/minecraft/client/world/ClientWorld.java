// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.client.world;

import net.minecraft.world.World;

// Only the tests use this class: they play the client's side with it.
public class ClientWorld extends World {
	public ClientWorld() {
		super(true);
	}
}
