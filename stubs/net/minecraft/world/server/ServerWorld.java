// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;
	private final net.minecraft.world.gen.feature.template.TemplateManager templateManager = new net.minecraft.world.gen.feature.template.TemplateManager();
	/** The structure templates placed in this world, for a reader: only the tests read it. */
	public final java.util.List<PlacedTemplate> templates = new java.util.ArrayList<>();

	/** A template placed: its name, position, settings and how many blocks it holds. */
	public static class PlacedTemplate {
		public final net.minecraft.util.ResourceLocation name;
		public final net.minecraft.util.math.BlockPos pos;
		public final net.minecraft.world.gen.feature.template.PlacementSettings settings;
		// Only the tests use this.
		public final int blocks;

		public PlacedTemplate(net.minecraft.util.ResourceLocation name, net.minecraft.util.math.BlockPos pos,
				net.minecraft.world.gen.feature.template.PlacementSettings settings, int blocks) {
			this.name = name;
			this.pos = pos;
			this.settings = settings;
			this.blocks = blocks;
		}

		@Override
		public String toString() {
			return name + " at " + pos + " (" + settings + ")";
		}
	}

	// Only the tests use this.
	public ServerWorld(MinecraftServer server) {
		super(false);
		this.server = server;
		server.worlds.add(this);
	}

	/** A server world of the given dimension. Only the tests use this. */
	public ServerWorld(MinecraftServer server, net.minecraft.util.RegistryKey<World> dimension) {
		this(server);
		this.dimension = dimension;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	public net.minecraft.world.gen.feature.template.TemplateManager func_184163_y() {
		return templateManager;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public void func_241114_a_(long time) {
		this.dayTime = time;
	}
}
