// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.world.gen.feature.template;

import java.util.Random;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * A structure template as read from its file: its name and how many blocks it holds. Placing a
 * template that holds blocks records it in the world; an empty one places nothing, as in the game.
 */
public class Template {
	ResourceLocation name;
	int blocks;

	public void func_237144_a_(IServerWorld world, BlockPos pos, PlacementSettings settings, Random random) {
		if (blocks == 0)
			return;
		world.func_201672_e().templates.add(new ServerWorld.PlacedTemplate(name, pos, settings, blocks));
	}
}
