// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect potion;
	private int duration;
	private int amplifier;

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a() {
		return potion;
	}

	// Only the tests use this.
	public int func_76459_b() {
		return duration;
	}

	// Only the tests use this.
	public int func_76458_c() {
		return amplifier;
	}

	/** Takes the other's amplifier, or its duration at the same amplifier, where it is greater; true when this changed. */
	public boolean func_199308_a(EffectInstance other) {
		boolean changed = false;
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && other.duration > duration) {
			duration = other.duration;
			changed = true;
		}
		return changed;
	}

	/** Counts down a tick: Regeneration heals a point where the duration is a multiple of 50, halved per level. True while it lasts. */
	public boolean func_76455_a(net.minecraft.entity.LivingEntity entity) {
		if (duration > 0) {
			// Only Regeneration acts here, with no max-health check; the game runs every effect's
			// tick.
			if (potion == Effects.field_76428_l && (50 >> amplifier == 0 || duration % (50 >> amplifier) == 0))
				entity.func_70606_j(entity.func_110143_aJ() + 1);
			duration--;
		}
		return duration > 0;
	}

	@Override
	public String toString() {
		return potion.getRegistryName() + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
