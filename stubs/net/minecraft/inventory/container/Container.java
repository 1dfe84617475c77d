// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.inventory.container;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;

/** A window's state on the server and on the client, made for its type. */
public abstract class Container {
	@Nullable
	private final ContainerType<?> containerType;

	/**
	 * Drops id; the game keeps it as windowId.
	 */
	protected Container(@Nullable ContainerType<?> type, int id) {
		this.containerType = type;
	}

	public ContainerType<?> func_216957_a() {
		if (containerType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return containerType;
	}

	public abstract boolean func_75145_c(PlayerEntity player);
}
