// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft:air");
	public static final Item field_151032_g = new Item(new Item.Properties()).setRegistryName("minecraft:arrow");
	public static final Item field_151103_aS = new Item(new Item.Properties()).setRegistryName("minecraft:bone");
	// Repair ingredients of armor materials: nothing reads them back.
	public static final Item field_151042_j = new Item(new Item.Properties());
	public static final Item field_151166_bC = new Item(new Item.Properties());
	public static final Item field_196128_bn = new Item(new Item.Properties());
	public static final Item field_226635_pU_ = new Item(new Item.Properties());
	public static final Item field_151078_bh = new Item(new Item.Properties()).setRegistryName("minecraft:rotten_flesh");
	public static final Item field_191525_da = new Item(new Item.Properties()).setRegistryName("minecraft:iron_nugget");
	public static final Item field_151055_y = new Item(new Item.Properties()).setRegistryName("minecraft:stick");
	public static final Item field_151122_aG = new Item(new Item.Properties()).setRegistryName("minecraft:book");
	/**
	 * Stacks to 64 with common rarity here, while the game's enchanted book stacks to one and is
	 * uncommon.
	 */
	public static final Item field_151134_bR = new Item(new Item.Properties()).setRegistryName("minecraft:enchanted_book");
	public static final Item field_151137_ax = new Item(new Item.Properties()).setRegistryName("minecraft:redstone");
	/**
	 * Plain items with no food here, though the game's carrot and beetroot are eaten.
	 */
	public static final Item field_151172_bF = new Item(new Item.Properties()).setRegistryName("minecraft:carrot");
	public static final Item field_185164_cV = new Item(new Item.Properties()).setRegistryName("minecraft:beetroot");
	public static final Item field_192397_db = new Item(new Item.Properties()).setRegistryName("minecraft:knowledge_book");

	static {
		// The block items of the game's blocks that the mod's blocks drop: a stack of the block holds its item.
		new BlockItem(net.minecraft.block.Blocks.field_150411_aY, new Item.Properties()).setRegistryName("minecraft:iron_bars");
		new BlockItem(net.minecraft.block.Blocks.field_150337_Q, new Item.Properties()).setRegistryName("minecraft:red_mushroom");
		new BlockItem(net.minecraft.block.Blocks.field_150346_d, new Item.Properties()).setRegistryName("minecraft:dirt");
	}
}
