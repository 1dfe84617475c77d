// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.client.renderer;

/** Draws item stacks; drawing does nothing in the stand-in. */
public class ItemRenderer {
}
