/*
 * Collects the mod's content at load time. It holds a fixed table of sound events and one instance
 * of every class that carries ModElement.Tag and directly extends ModElement; these classes are
 * found through the mod file's annotation scan data and built by reflection, with this loader
 * passed in. The elements are sorted by sort id and then asked, in that order, to add suppliers to
 * the shared block, item and entity lists, which DuneonsMod drains during the registry events. The
 * constructor also hooks up DuneonsModVariables. Network message ids come from a counter here, so
 * the order of addNetworkMessage calls fixes each message's id.
 */
package net.rennonor.dungeons_lite;

import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.common.MinecraftForge;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.ResourceLocation;
import net.minecraft.network.PacketBuffer;
import net.minecraft.item.Item;
import net.minecraft.entity.EntityType;
import net.minecraft.block.Block;

import java.util.function.Supplier;
import java.util.function.Function;
import java.util.function.BiConsumer;
import java.util.Set;
import java.util.Map;
import java.util.List;
import java.util.HashMap;
import java.util.Collections;
import java.util.ArrayList;

import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Retention;

/**
 * The element loader. Every class tagged with ModElement.Tag in the mod's scan data is built with
 * this instance, the elements are sorted by their sort id and each one's initElements fills the
 * block, item and entity supplier lists, which the registry events drain later.
 */
public class DuneonsModElements {
	/**
	 * Filled and sorted by the constructor. DuneonsMod walks it for each setup event, so elements
	 * see those events in sort-id order.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * These lists hold suppliers rather than objects, so each element can delay construction until
	 * the registry event calls get.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, so every loader instance shares one map. Each key is the same location its
	 * SoundEvent is built with, and registerSounds later uses that key as the registry name.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	/**
	 * The next id handed out by addNetworkMessage. It starts at 0 and goes up by one for each
	 * registered message.
	 */
	private int messageID = 0;

	public DuneonsModElements() {
		// Every entry uses the duneons namespace and the same path for key and SoundEvent, so the
		// registry name set later matches the sound's own location.
		sounds.put(new ResourceLocation("duneons", "amulet_place"), new SoundEvent(new ResourceLocation("duneons", "amulet_place")));
		sounds.put(new ResourceLocation("duneons", "archillager_convert_idle"), new SoundEvent(new ResourceLocation("duneons", "archillager_convert_idle")));
		sounds.put(new ResourceLocation("duneons", "archillager_disc"), new SoundEvent(new ResourceLocation("duneons", "archillager_disc")));
		sounds.put(new ResourceLocation("duneons", "archillager_hurt"), new SoundEvent(new ResourceLocation("duneons", "archillager_hurt")));
		sounds.put(new ResourceLocation("duneons", "archvessel_shoot"), new SoundEvent(new ResourceLocation("duneons", "archvessel_shoot")));
		sounds.put(new ResourceLocation("duneons", "assasin_armor_sound"), new SoundEvent(new ResourceLocation("duneons", "assasin_armor_sound")));
		sounds.put(new ResourceLocation("duneons", "cauldron_bas"), new SoundEvent(new ResourceLocation("duneons", "cauldron_bas")));
		sounds.put(new ResourceLocation("duneons", "cauldron_disc"), new SoundEvent(new ResourceLocation("duneons", "cauldron_disc")));
		sounds.put(new ResourceLocation("duneons", "champions_place"), new SoundEvent(new ResourceLocation("duneons", "champions_place")));
		sounds.put(new ResourceLocation("duneons", "corrupted_beacon"), new SoundEvent(new ResourceLocation("duneons", "corrupted_beacon")));
		sounds.put(new ResourceLocation("duneons", "coward_sound"), new SoundEvent(new ResourceLocation("duneons", "coward_sound")));
		sounds.put(new ResourceLocation("duneons", "creepy_freaky_disc"), new SoundEvent(new ResourceLocation("duneons", "creepy_freaky_disc")));
		sounds.put(new ResourceLocation("duneons", "desert"), new SoundEvent(new ResourceLocation("duneons", "desert")));
		sounds.put(new ResourceLocation("duneons", "desert_main_disc"), new SoundEvent(new ResourceLocation("duneons", "desert_main_disc")));
		sounds.put(new ResourceLocation("duneons", "dragonrobe_sound"), new SoundEvent(new ResourceLocation("duneons", "dragonrobe_sound")));
		sounds.put(new ResourceLocation("duneons", "enderman_disc"), new SoundEvent(new ResourceLocation("duneons", "enderman_disc")));
		sounds.put(new ResourceLocation("duneons", "evoker_disc"), new SoundEvent(new ResourceLocation("duneons", "evoker_disc")));
		sounds.put(new ResourceLocation("duneons", "ghost_armorpickup"), new SoundEvent(new ResourceLocation("duneons", "ghost_armorpickup")));
		sounds.put(new ResourceLocation("duneons", "grum_sound"), new SoundEvent(new ResourceLocation("duneons", "grum_sound")));
		sounds.put(new ResourceLocation("duneons", "huntingwow"), new SoundEvent(new ResourceLocation("duneons", "huntingwow")));
		sounds.put(new ResourceLocation("duneons", "ironhide_place"), new SoundEvent(new ResourceLocation("duneons", "ironhide_place")));
		sounds.put(new ResourceLocation("duneons", "item_beenest"), new SoundEvent(new ResourceLocation("duneons", "item_beenest")));
		sounds.put(new ResourceLocation("duneons", "item_fall"), new SoundEvent(new ResourceLocation("duneons", "item_fall")));
		sounds.put(new ResourceLocation("duneons", "love_medalon"), new SoundEvent(new ResourceLocation("duneons", "love_medalon")));
		sounds.put(new ResourceLocation("duneons", "mde_sound_logo"), new SoundEvent(new ResourceLocation("duneons", "mde_sound_logo")));
		sounds.put(new ResourceLocation("duneons", "mob_mobspawn_death"), new SoundEvent(new ResourceLocation("duneons", "mob_mobspawn_death")));
		sounds.put(new ResourceLocation("duneons", "mob_spawner_hurt"), new SoundEvent(new ResourceLocation("duneons", "mob_spawner_hurt")));
		sounds.put(new ResourceLocation("duneons", "mobspawn_idle"), new SoundEvent(new ResourceLocation("duneons", "mobspawn_idle")));
		sounds.put(new ResourceLocation("duneons", "nameless_teleport"), new SoundEvent(new ResourceLocation("duneons", "nameless_teleport")));
		sounds.put(new ResourceLocation("duneons", "plate_sound"), new SoundEvent(new ResourceLocation("duneons", "plate_sound")));
		sounds.put(new ResourceLocation("duneons", "playes_sound"), new SoundEvent(new ResourceLocation("duneons", "playes_sound")));
		sounds.put(new ResourceLocation("duneons", "powerbow"), new SoundEvent(new ResourceLocation("duneons", "powerbow")));
		sounds.put(new ResourceLocation("duneons", "redstone_boss_disc"), new SoundEvent(new ResourceLocation("duneons", "redstone_boss_disc")));
		sounds.put(new ResourceLocation("duneons", "redstonegolem_death"), new SoundEvent(new ResourceLocation("duneons", "redstonegolem_death")));
		sounds.put(new ResourceLocation("duneons", "redstonegolem_hurt_new"), new SoundEvent(new ResourceLocation("duneons", "redstonegolem_hurt_new")));
		sounds.put(new ResourceLocation("duneons", "redstonegolem_idle"), new SoundEvent(new ResourceLocation("duneons", "redstonegolem_idle")));
		sounds.put(new ResourceLocation("duneons", "spider_assasin_armor_sound"), new SoundEvent(new ResourceLocation("duneons", "spider_assasin_armor_sound")));
		sounds.put(new ResourceLocation("duneons", "spookybow"), new SoundEvent(new ResourceLocation("duneons", "spookybow")));
		sounds.put(new ResourceLocation("duneons", "squid_lake_disc"), new SoundEvent(new ResourceLocation("duneons", "squid_lake_disc")));
		sounds.put(new ResourceLocation("duneons", "step_golem"), new SoundEvent(new ResourceLocation("duneons", "step_golem")));
		sounds.put(new ResourceLocation("duneons", "trickbow"), new SoundEvent(new ResourceLocation("duneons", "trickbow")));
		sounds.put(new ResourceLocation("duneons", "wallhit"), new SoundEvent(new ResourceLocation("duneons", "wallhit")));
		sounds.put(new ResourceLocation("duneons", "wind_horn"), new SoundEvent(new ResourceLocation("duneons", "wind_horn")));
		sounds.put(new ResourceLocation("duneons", "wolf_armor"), new SoundEvent(new ResourceLocation("duneons", "wolf_armor")));
		try {
			// Looks up the mod's own scan result by mod id. If the lookup or anything in the loop
			// throws, the stack trace is printed, the rest of the annotations are skipped and the
			// elements built so far are kept.
			ModFileScanData modFileInfo = ModList.get().getModFileById("duneons").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Only annotations whose type is ModElement.Tag count; all others in the scan data
				// are skipped.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built, so a tagged class that
					// extends another element is left out. Each one needs a public constructor
					// taking exactly a DuneonsModElements, or the reflective call throws and ends
					// the whole scan.
					if (clazz.getSuperclass() == DuneonsModElements.ModElement.class)
						elements.add((DuneonsModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting must come before initElements so that suppliers enter the lists in sort-id
		// order. For example, ContentBlockBlock (1141) queues its block before
		// RedStoneGolemSkullBlock (2000) and SwampdirtBlock (2001).
		Collections.sort(elements);
		elements.forEach(DuneonsModElements.ModElement::initElements);
		// Registered on the game event bus, so its capability-attach handler sees every entity.
		// Its constructor adds the sync message with whatever id messageID holds at this point,
		// which is 0 if no element registered a message during initElements.
		MinecraftForge.EVENT_BUS.register(new DuneonsModVariables(this));
	}

	/**
	 * Sets each sound's registry name to its map key just before handing it to the registry, so
	 * every entry in the map is registered.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Uses the current counter as the message id and then advances it. Both sides run this same
	 * code path, so they register the same types in the same order and the ids match.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		DuneonsMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Returns the live list, not a copy, so callers see later changes and can make them.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	/**
	 * Base class for every loaded element. All three hooks do nothing by default, so a subclass
	 * overrides only the ones it needs. initElements is called once from the loader's constructor,
	 * and init and clientLoad from the matching setup events in DuneonsMod.
	 */
	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Marks a class for the loader to build. It carries no values.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final DuneonsModElements elements;
		/**
		 * Sort key: lower values are initialized first and receive setup events first.
		 */
		protected final int sortid;

		public ModElement(DuneonsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The subtraction gives a negative, zero or positive result as the sort ids compare.
			// For example, 1141 - 2000 = -1141 puts ContentBlockBlock first. Equal ids compare as
			// 0 and, because Collections.sort is stable, stay in the order they were added.
			return this.sortid - other.sortid;
		}
	}
}
