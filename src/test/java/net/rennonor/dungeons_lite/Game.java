package net.rennonor.dungeons_lite;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import standin.Launcher;

/**
 * The mod loaded once through the launcher, and a fresh server world with a player, as the game has
 * them; the client plays on it with its own copy of the player in its own world.
 */
public class Game {
	public final MinecraftServer server = new MinecraftServer();
	public final ServerWorld world = new ServerWorld(server);
	public final ServerPlayerEntity player;
	public final ClientWorld clientWorld = new ClientWorld();
	public final ClientPlayerEntity clientPlayer;

	public Game() {
		// The mod is loaded before any entity is made, so the player is built with the mod already
		// in place.
		load();
		player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
		clientPlayer = new ClientPlayerEntity(clientWorld, player.func_110124_au());
		clientWorld.func_217376_c(clientPlayer);
		Minecraft.func_71410_x().join(server, clientPlayer);
	}

	public static Launcher load() {
		try {
			return Launcher.load();
		} catch (Exception e) {
			// Checked failures from the launcher are rethrown unchecked, so the constructor and
			// the tests need no throws clause.
			throw new RuntimeException(e);
		}
	}

	/** Collects what DuneonsMod.LOGGER warns while it is open. */
	public static class Warnings extends AbstractAppender implements AutoCloseable {
		public final List<String> messages = new ArrayList<>();

		public Warnings() {
			// The name is "test-warnings", with no filter, no layout and no properties; true means
			// errors while appending are ignored.
			super("test-warnings", null, null, true, null);
			// Log4j will not hand events to an appender that is not started, so it is started
			// before it is attached.
			start();
			((Logger) LogManager.getLogger(DuneonsMod.class)).addAppender(this);
		}

		@Override
		public void append(LogEvent event) {
			// Every event this logger passes on is kept, at any level, as its formatted text;
			// tests compare the whole list with an empty one.
			messages.add(event.getMessage().getFormattedMessage());
		}

		/**
		 * Detaching on close keeps events from later tests out of this list.
		 */
		@Override
		public void close() {
			((Logger) LogManager.getLogger(DuneonsMod.class)).removeAppender(this);
		}
	}
}
