// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.world;

/** The regional difficulty handed to a spawn; the stand-in keeps none. */
public class DifficultyInstance {
}
