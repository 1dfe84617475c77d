// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;

public class Blocks {
	public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)).setRegistryName("minecraft:air");
	public static final Block field_150355_j = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h)) {
		// Every state of water, and of lava below, gives a still source here whatever its level,
		// whereas in Minecraft the level property picks the fluid state.
		@Override
		public FluidState func_204507_t(BlockState state) {
			return Fluids.field_204546_a.func_207204_a(false);
		}
	}.setRegistryName("minecraft:water");
	public static final Block field_150353_l = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151587_i)) {
		@Override
		public FluidState func_204507_t(BlockState state) {
			return Fluids.field_204547_b.func_207204_a(false);
		}
	}.setRegistryName("minecraft:lava");
	/**
	 * These logs are plain blocks here with no axis property, whereas in Minecraft they are pillar
	 * blocks whose state carries an axis.
	 */
	public static final Block field_196617_K = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)).setRegistryName("minecraft:oak_log");
	public static final Block field_196619_M = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)).setRegistryName("minecraft:birch_log");
	public static final Block field_196621_O = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)).setRegistryName("minecraft:acacia_log");
	public static final Block field_196623_P = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)).setRegistryName("minecraft:dark_oak_log");
	public static final Block field_150348_b = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:stone");
	// The block the caldron ball is drawn as: nothing reads it back.
	public static final Block field_196882_jf = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
	public static final Block field_150411_aY = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:iron_bars");
	public static final Block field_150451_bX = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:redstone_block");
	public static final Block field_196656_g = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:andesite");
	public static final Block field_150346_d = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:dirt");
	public static final Block field_150337_Q = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)).setRegistryName("minecraft:red_mushroom");
}
