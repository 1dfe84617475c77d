// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Keeps encoder, decoder and handler by message class. Sending encodes the message into a packet
 * buffer, decodes it and runs the handler: one process plays both sides.
 */
public class SimpleChannel {
	public static class Registration<M> {
		public final int index;
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

		Registration(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	private final ResourceLocation name;
	public final Map<Class<?>, Registration<?>> messages = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (messages.containsKey(messageType))
			throw new IllegalStateException("Message " + messageType + " is already registered on " + name);
		messages.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayerEntity sender) {
		Registration<M> reg = (Registration<M>) messages.get(message.getClass());
		if (reg == null)
			throw new IllegalArgumentException("Unregistered message type " + message.getClass() + " on " + name);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		// Forge writes the index as a single byte; this stub writes an int and checks that it
		// reads back before decoding.
		buffer.writeInt(reg.index);
		reg.encoder.accept(message, buffer);
		if (buffer.readInt() != reg.index)
			throw new IllegalStateException("Bad packet index");
		M decoded = reg.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		reg.handler.accept(decoded, () -> context);
	}

	public <M> void sendToServer(M message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER, serverPlayer(Minecraft.func_71410_x()));
	}

	/** The server's player for the client's: the same player where one object plays both, else the one with its id. */
	private static ServerPlayerEntity serverPlayer(Minecraft mc) {
		if (mc.field_71439_g instanceof ServerPlayerEntity || mc.func_71401_C() == null)
			return (ServerPlayerEntity) mc.field_71439_g;
		for (net.minecraft.world.server.ServerWorld world : mc.func_71401_C().func_212370_w())
			for (net.minecraft.entity.player.PlayerEntity p : world.func_217369_A())
				if (p instanceof ServerPlayerEntity && p.func_110124_au().equals(mc.field_71439_g.func_110124_au()))
					return (ServerPlayerEntity) p;
		return null;
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// The target is ignored: the handler runs at once in this process with no sender, while
		// Forge sends only to the target's players.
		deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}
}
