// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;

public class SimpleRegistry<T> extends MutableRegistry<T> {
	public SimpleRegistry(RegistryKey<? extends Registry<T>> key) {
		super(key);
	}
}
