// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

/** A shape is the union of its boxes, in block units. */
public abstract class VoxelShape {
	final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes) {
		this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
	}

	public VoxelShape func_197751_a(double x, double y, double z) {
		List<AxisAlignedBB> moved = new ArrayList<>();
		for (AxisAlignedBB b : boxes)
			moved.add(new AxisAlignedBB(b.field_72340_a + x, b.field_72338_b + y, b.field_72339_c + z, b.field_72336_d + x, b.field_72337_e + y, b.field_72334_f + z));
		return new VoxelShapes.Boxes(moved);
	}

	// Only the tests use this.
	public List<AxisAlignedBB> func_197756_d() {
		return boxes;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("VoxelShape[");
		for (AxisAlignedBB b : boxes)
			sb.append('[').append(b.field_72340_a).append(',').append(b.field_72338_b).append(',').append(b.field_72339_c).append(" -> ").append(b.field_72336_d).append(',')
					.append(b.field_72337_e).append(',').append(b.field_72334_f).append(']');
		return sb.append(']').toString();
	}
}
