// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.client;

import net.minecraft.entity.player.PlayerEntity;

/** The client: its player and world, the integrated server it plays on, and the screen that is open. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final net.minecraft.client.renderer.ItemRenderer itemRenderer = new net.minecraft.client.renderer.ItemRenderer();
	public PlayerEntity field_71439_g;
	private net.minecraft.server.MinecraftServer integratedServer;
	/** The open screen, or null; the window is 427 by 240 scaled pixels. */
	@javax.annotation.Nullable
	public net.minecraft.client.gui.screen.Screen field_71462_r;
	public final net.minecraft.client.gui.FontRenderer field_71466_p = new net.minecraft.client.gui.FontRenderer();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	private final net.minecraft.client.renderer.texture.TextureManager textureManager = new net.minecraft.client.renderer.texture.TextureManager();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public net.minecraft.server.MinecraftServer func_71401_C() {
		return integratedServer;
	}

	/** The client joins the integrated server with its own player. Only the tests use this. */
	public void join(net.minecraft.server.MinecraftServer server, PlayerEntity player) {
		this.integratedServer = server;
		this.field_71439_g = player;
	}

	public net.minecraft.client.renderer.texture.TextureManager func_110434_K() {
		return textureManager;
	}

	/** Shows the screen (null: none), closing the one that was open and laying out the new one. */
	public void func_147108_a(@javax.annotation.Nullable net.minecraft.client.gui.screen.Screen screen) {
		net.minecraft.client.gui.screen.Screen old = field_71462_r;
		if (old != null && screen != old)
			old.func_231164_f_();
		field_71462_r = screen;
		// Given null with no world open, the game shows its title screen instead; here null just
		// leaves no screen.
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}

	public net.minecraft.client.renderer.ItemRenderer func_175599_af() {
		return itemRenderer;
	}
}
