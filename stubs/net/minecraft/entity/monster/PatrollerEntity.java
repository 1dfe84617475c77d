// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class PatrollerEntity extends MonsterEntity {
	protected PatrollerEntity(EntityType<? extends PatrollerEntity> type, World world) {
		super(type, world);
	}
}
