// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry(EntityType.class);
	/**
	 * Holds only the thirteen game sounds registered below, while the game's sound registry holds
	 * all of them; the other registries here start empty, unlike the game's, which already hold
	 * the vanilla entries.
	 */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<net.minecraft.world.gen.feature.Feature<?>> FEATURES = new ForgeRegistry(net.minecraft.world.gen.feature.Feature.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<net.minecraft.inventory.container.ContainerType<?>> CONTAINERS = new ForgeRegistry(net.minecraft.inventory.container.ContainerType.class);

	static {
		// The game's own sounds are in the registry before any mod's: those the mod looks up by name.
		for (String name : new String[]{"block.end_portal.spawn", "block.ender_chest.close", "block.note_block.chime", "block.note_block.flute",
				"block.wet_grass.fall", "entity.armor_stand.break", "entity.arrow.shoot", "entity.drowned.death", "entity.evoker_fangs.attack",
				"entity.fox.screech", "entity.zombie.ambient", "entity.zombie.hurt", "item.trident.throw"})
			SOUND_EVENTS.register(new SoundEvent(new net.minecraft.util.ResourceLocation("minecraft", name)).setRegistryName(new net.minecraft.util.ResourceLocation("minecraft", name)));
	}
}
