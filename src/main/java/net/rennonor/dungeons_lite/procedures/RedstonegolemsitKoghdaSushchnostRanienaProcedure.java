/*
 * Swaps a sitting Redstone golem for an active one when the sitting one is hurt. The method first
 * checks entity, x, y, z and world in that order and stops at the first null one. It then reads x,
 * y and z as either Integer or Double. On a server world it removes the hurt entity, builds a
 * RedstonegolemEntity.CustomEntity at that point, runs the mob spawn setup and adds it to the
 * world. A client world runs the checks and does nothing more.
 */
package net.rennonor.dungeons_lite.procedures;

import java.util.Map;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.entity.RedstonegolemEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DuneonsModElements.ModElement.Tag
public class RedstonegolemsitKoghdaSushchnostRanienaProcedure extends DuneonsModElements.ModElement {
	public RedstonegolemsitKoghdaSushchnostRanienaProcedure(DuneonsModElements instance) {
		super(instance, 2304);
	}

	/**
	 * The sitting golem is hurt: it is removed and an active Redstone golem takes its place.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value under a present key returns without a warning; only an absent key is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DuneonsMod.LOGGER.warn("Failed to load dependency entity for procedure RedstonegolemsitKoghdaSushchnostRaniena!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DuneonsMod.LOGGER.warn("Failed to load dependency x for procedure RedstonegolemsitKoghdaSushchnostRaniena!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DuneonsMod.LOGGER.warn("Failed to load dependency y for procedure RedstonegolemsitKoghdaSushchnostRaniena!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DuneonsMod.LOGGER.warn("Failed to load dependency z for procedure RedstonegolemsitKoghdaSushchnostRaniena!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DuneonsMod.LOGGER.warn("Failed to load dependency world for procedure RedstonegolemsitKoghdaSushchnostRaniena!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The hook may pass boxed ints or doubles; an Integer 5 widens to 5.0, while any other
		// Number type fails the (double) cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only the server adds entities; a client world skips this.
		if (world instanceof ServerWorld) {
			// The hurt entity is removed before its replacement is built, yet its rotation fields
			// are still read two lines below to orient the new golem.
			entity.func_70106_y();
			Entity entityToSpawn = new RedstonegolemEntity.CustomEntity(RedstonegolemEntity.entity, (World) world);
			// Same place and facing as the entity it follows.
			entityToSpawn.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
			// The spawn setup gets the local difficulty at the new entity's own position, the
			// MOB_SUMMONED reason, and no extra spawn data or NBT tag.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
						SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
			// The entity is added only after its position and spawn setup are set, so it enters
			// the world already placed and set up.
			world.func_217376_c(entityToSpawn);
		}
	}
}
