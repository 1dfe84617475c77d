// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package com.mojang.serialization;

/** The stand-in serializes nothing: a codec is only a token a feature is built with. */
public interface Codec<A> {
}
