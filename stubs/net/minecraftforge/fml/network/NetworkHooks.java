// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	/** The packet that makes a modded entity on the client; one process plays both sides, so it carries nothing. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return null;
	}

	private static int windowId;

	/**
	 * Opens a window for the player: the server's container comes from the provider, then, as the
	 * client does on the open-window packet, the container type's factory makes the client's
	 * container from the extra data (the position) and the screen registered for the type is shown.
	 */
	public static void openGui(net.minecraft.entity.player.ServerPlayerEntity player, net.minecraft.inventory.container.INamedContainerProvider containerSupplier,
			net.minecraft.util.math.BlockPos pos) {
		openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
	}

	public static void openGui(net.minecraft.entity.player.ServerPlayerEntity player, net.minecraft.inventory.container.INamedContainerProvider containerSupplier,
			java.util.function.Consumer<net.minecraft.network.PacketBuffer> extraDataWriter) {
		// One counter for all players; Forge counts per player.
		windowId = windowId % 100 + 1;
		net.minecraft.inventory.container.Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		player.field_71070_bA = container;
		net.minecraft.network.PacketBuffer extraData = new net.minecraft.network.PacketBuffer(io.netty.buffer.Unpooled.buffer());
		// No size check; Forge rejects extra data over 32600 bytes.
		extraDataWriter.accept(extraData);
		openScreen(container.func_216957_a(), windowId, containerSupplier.func_145748_c_(), extraData);
	}

	private static <T extends net.minecraft.inventory.container.Container> void openScreen(net.minecraft.inventory.container.ContainerType<T> type, int id,
			net.minecraft.util.text.ITextComponent title, net.minecraft.network.PacketBuffer extraData) {
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
		net.minecraft.client.gui.ScreenManager.getScreenFactory(type, mc, id, title).ifPresent(factory -> {
			T container = type.create(id, mc.field_71439_g.field_71071_by, extraData);
			mc.func_147108_a(factory.create(container, mc.field_71439_g.field_71071_by, title));
		});
	}
}
