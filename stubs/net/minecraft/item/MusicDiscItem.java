// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.item;

import net.minecraft.util.SoundEvent;

/** A record: the sound a jukebox plays. */
public class MusicDiscItem extends Item {
	private final SoundEvent sound;

	@Deprecated
	public MusicDiscItem(int comparatorValue, SoundEvent sound, Item.Properties properties) {
		super(properties);
		// The comparator value is dropped in this stub, unlike the game, which keeps it for
		// comparators.
		this.sound = sound;
	}

	// Only the tests use this.
	public SoundEvent func_185075_h() {
		return sound;
	}
}
