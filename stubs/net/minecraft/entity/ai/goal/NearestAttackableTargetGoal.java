// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/** Picks the nearest living entity of its class in the mob's world, within the mob's follow range. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;
	protected LivingEntity field_75309_a;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(mob, checkSight, nearbyOnly);
		this.field_75307_b = targetClass;
		this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	/** The class this goal targets (the stand-in's reader). Only the tests use this. */
	public Class<T> getTargetClass() {
		return field_75307_b;
	}

	/**
	 * Searches on every call and ignores checkSight and nearbyOnly; the game's goal searches on
	 * one tick in ten.
	 */
	@Override
	public boolean func_75250_a() {
		field_75309_a = null;
		double range = field_75299_d.func_233637_b_(Attributes.field_233819_b_);
		double best = range * range;
		List<Entity> candidates = new ArrayList<>(field_75299_d.field_70170_p.getEntities());
		candidates.addAll(field_75299_d.field_70170_p.func_217369_A());
		for (Entity e : candidates) {
			if (e == field_75299_d || !field_75307_b.isInstance(e) || !e.func_70089_S())
				continue;
			double d = field_75299_d.func_70068_e(e);
			if (d <= best) {
				best = d;
				field_75309_a = (LivingEntity) e;
			}
		}
		return field_75309_a != null;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
	}
}
