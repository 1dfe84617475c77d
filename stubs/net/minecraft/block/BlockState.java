// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.block;

import java.util.Map;
import net.minecraft.state.Property;

public class BlockState extends AbstractBlock.AbstractBlockState {
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	@Override
	protected BlockState create(Block block, Map<Property<?>, Comparable<?>> values) {
		return new BlockState(block, values);
	}
}
