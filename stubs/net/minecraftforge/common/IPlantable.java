// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraftforge.common;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IPlantable {
	default PlantType getPlantType(IBlockReader world, BlockPos pos) {
		// Always plains here; Forge's default gives crops and some plants their own type.
		return PlantType.PLAINS;
	}
}
