// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/** Blocks by position (air where nothing was set), entities, players, the day time, and the sounds and particles made. */
public abstract class World implements IWorld {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected final List<PlayerEntity> players = new ArrayList<>();
	/** What was played and spawned here, for a reader: "sound name@x,y,z" and "particle@x,y,z". Only the tests read these. */
	public final List<String> sounds = new ArrayList<>();
	public final List<String> particles = new ArrayList<>();
	protected long dayTime;
	public static final net.minecraft.util.RegistryKey<World> field_234918_g_ = net.minecraft.util.RegistryKey.func_240903_a_(net.minecraft.util.registry.Registry.field_239699_ae_, new net.minecraft.util.ResourceLocation("overworld"));
	// Only the tests use this.
	public static final net.minecraft.util.RegistryKey<World> field_234919_h_ = net.minecraft.util.RegistryKey.func_240903_a_(net.minecraft.util.registry.Registry.field_239699_ae_, new net.minecraft.util.ResourceLocation("the_nether"));
	/** The dimension this world is; the overworld unless a server world is made for another. */
	protected net.minecraft.util.RegistryKey<World> dimension = field_234918_g_;

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public FluidState func_204610_c(BlockPos pos) {
		return func_180495_p(pos).func_204520_s();
	}

	/**
	 * Sets the state; on a server the new state's block is told it was added. Unless flag 16 is
	 * set, each neighbour's shape is updated for the change, as the game does (one level deep).
	 */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (state.func_196958_f())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// An unchanged state gives true here, unlike the game, which returns false.
		if (old.equals(state))
			return true;
		if (!field_72995_K)
			state.func_215705_a(this, pos, old, false);
		// Flag 1 is ignored here: no neighbour is told of the change, unlike the game.
		if ((flags & 16) == 0) {
			for (net.minecraft.util.Direction d : net.minecraft.util.Direction.values()) {
				BlockPos n = pos.func_177972_a(d);
				BlockState neighbour = func_180495_p(n);
				if (neighbour.func_196958_f())
					continue;
				BlockState updated = neighbour.func_196956_a(d.func_176734_d(), state, this, n, pos);
				if (!updated.equals(neighbour))
					func_180501_a(n, updated, flags | 16);
			}
		}
		return true;
	}

	/** Fluid ticks are not run: scheduling one does nothing. */
	@Override
	public net.minecraft.world.ITickList<net.minecraft.fluid.Fluid> func_205219_F_() {
		return (p, fluid, delay) -> {
		};
	}

	public net.minecraft.util.RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		if (entity instanceof PlayerEntity) {
			if (!players.contains(entity))
				players.add((PlayerEntity) entity);
		} else if (!entities.contains(entity)) {
			entities.add(entity);
		}
		return true;
	}

	public void func_195594_a(net.minecraft.particles.IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(particle + "@" + x + "," + y + "," + z);
	}

	public List<Entity> getEntities() {
		entities.removeIf(e -> e.field_70128_L);
		return entities;
	}

	public List<? extends PlayerEntity> func_217369_A() {
		return players;
	}

	// Only the tests use this.
	public long func_72820_D() {
		return dayTime;
	}

	// Only the tests use this.
	public void func_72877_b(long time) {
		this.dayTime = time;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add((sound == null ? "null" : String.valueOf(sound.getRegistryName())) + "@" + x + "," + y + "," + z);
	}
}
