// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package com.mojang.blaze3d.vertex;

/** Drawing does nothing in the stand-in: a builder only counts what it is given. */
public interface IVertexBuilder {
}
