// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.util;

public enum Rotation {
	// Only the tests use CLOCKWISE_90.
	NONE, CLOCKWISE_90, CLOCKWISE_180;

	/** Turns a horizontal direction about the vertical axis; up and down stay. */
	public Direction func_185831_a(Direction facing) {
		if (facing.func_96559_d() != 0)
			return facing;
		Direction d = facing;
		for (int i = 0; i < ordinal(); i++)
			d = clockwise(d);
		return d;
	}

	private static Direction clockwise(Direction d) {
		switch (d) {
			case NORTH : return Direction.EAST;
			case EAST : return Direction.SOUTH;
			case SOUTH : return Direction.WEST;
			default : return Direction.NORTH;
		}
	}
}
