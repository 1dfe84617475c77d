// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	/**
	 * The builder keeps nothing in this stub, unlike the game's, which holds the world.
	 */
	public static class Builder {
		// Only the tests use this.
		public Builder(ServerWorld world) {
		}
	}
}
