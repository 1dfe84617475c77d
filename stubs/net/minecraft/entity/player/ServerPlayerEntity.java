// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

/** The server side's player; in the stand-in one process plays both sides, so it is also the client's player. */
public class ServerPlayerEntity extends PlayerEntity {
	// Only the tests use this.
	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}
}
