// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.EntityType;

/** The mobs that dungeon spawners pick from, with their weights. */
public class DungeonHooks {
	private static final Map<EntityType<?>, Integer> dungeonMobs = new LinkedHashMap<>();

	/** Adds the weight to the mob's (a mob added twice gets the sum) and gives the mob's new weight. */
	public static float addDungeonMob(EntityType<?> type, int rarity) {
		if (rarity <= 0)
			throw new IllegalArgumentException("Rarity must be greater then zero");
		return dungeonMobs.merge(type, rarity, Integer::sum);
	}

	/** The weights by mob (the stand-in's reader). Only the tests use this. */
	public static Map<EntityType<?>, Integer> weights() {
		return Collections.unmodifiableMap(dungeonMobs);
	}
}
