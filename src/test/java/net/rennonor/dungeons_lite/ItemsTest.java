/*
 * Checks the mod's item elements: their registration into tabs, armor attributes and equip sounds,
 * procedures run by worn armor, melee stats, wear from use, the shield swap with its timer, discs
 * and tooltips, food, and the flying feather. elementsByTab is the single list of element names;
 * the registration test turns each name into a class name and counts its items against the item
 * registry. Tests that need a player build a new Game, while the rest only load the mod.
 * Game.Warnings collects what the mod's logger warns, so a test can assert that every procedure it
 * triggers found each dependency it reads.
 */
package net.rennonor.dungeons_lite;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.google.common.collect.Multimap;

import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.rennonor.dungeons_lite.item.*;
import net.rennonor.dungeons_lite.itemgroup.ArmorItemGroup;
import net.rennonor.dungeons_lite.itemgroup.ForcreativeItemGroup;
import net.rennonor.dungeons_lite.itemgroup.ItemsItemGroup;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;

class ItemsTest {
	/** The item elements of this issue by the tab their items are in (null: no tab). */
	private static Map<ItemGroup, List<String>> elementsByTab() {
		// LinkedHashMap accepts the null key used for items in no tab, and it keeps the tabs in
		// the order they are added.
		Map<ItemGroup, List<String>> m = new LinkedHashMap<>();
		m.put(WeaponsItemGroup.tab, Arrays.asList("Crumsoncoresword", "Dagger", "Diamondsworddungeon", "DoubleBladedSword", "Goldrapier", "Chainmace",
				"Goldgauntlet", "Spiritscythe", "Diamondpickaxedungeon", "Strengthenironpickaxe", "Vila", "Glove", "Battlestaff", "Battlestaffiron",
				"Claymoreblade", "Enderhammer", "Magicwand", "RoyaleShield", "VanguardShield"));
		m.put(ItemsItemGroup.tab, Arrays.asList("Archillagerdisc", "Cauldrondisc", "Creepyfreakydisc", "Desertdisc", "Desertmaindisc", "Endermandisc",
				"Evokerdisc", "Jake", "Redstonebossdisc", "Beer", "TTastyBone", "Featherblue", "Ironhideamulet", "Lovemedallion"));
		m.put(ForcreativeItemGroup.tab, Arrays.asList("MDEarmor", "Lesh"));
		// Archstaffoff, RoyaleShieldBlocking and VanguardShieldBlocking register items that belong
		// to no tab.
		m.put(null, Arrays.asList("Archstaffoff", "RoyaleShieldBlocking", "VanguardShieldBlocking"));
		m.put(ArmorItemGroup.tab, Arrays.asList("Adventurearmororange", "Battlerobe", "Beehive", "Beenest", "BlackWolfArmor", "Bluekinghat",
				"Championsfkshchk", "Chefoutfit", "ColdNightarmor", "Commandorarmor", "Cowardarmor", "DarkArmor", "DraognRobe", "Enderarmor",
				"Evocationrobegreen", "Exoskeleton", "Fantomarmor", "Foxarmor", "FullPlatearmor", "Fullmetal", "Ghostkindler", "Ghostkindlerblack",
				"Greenslightlayer1", "Heroarmor", "Ieerrifyingskeletonarmor", "Maidarmor", "Maidhelemt", "Minerarmor", "Mysteryarmor", "Necromancerhat",
				"Ninjaarmor", "Redwizardarmor", "RenegadeArmor", "Royalehelmet", "SoulDancerRobe", "Soulhealer", "Speedboots", "Spiderarmor",
				"SpiritRobe", "SpiritRobeswamp", "Vangardhat", "Witherarmor", "WolfArmor"));
		// 19 + 14 + 2 + 3 + 43 = 81 elements, the count asserted in the registration test.
		return m;
	}

	@Test
	void everyItemIsRegisteredUnderItsHolderNameInItsTab() throws Exception {
		Game.load();
		int elements = 0, filled = 0;
		for (Map.Entry<ItemGroup, List<String>> e : elementsByTab().entrySet())
			for (String name : e.getValue()) {
				// Each class name is the list entry plus "Item"; a missing class throws
				// ClassNotFoundException and fails the test.
				Class<?> c = Class.forName("net.rennonor.dungeons_lite.item." + name + "Item");
				elements++;
				int mine = 0;
				// getFields returns only public fields, and reading them with get(null) needs the
				// holder fields to be static.
				for (Field f : c.getFields()) {
					ObjectHolder holder = f.getAnnotation(ObjectHolder.class);
					if (holder == null)
						continue;
					Item registered = ForgeRegistries.ITEMS.getValue(new ResourceLocation(holder.value()));
					// A holder is filled with what is registered under its name; armor holders of
					// pieces the file does not make stay empty.
					assertSame(registered, f.get(null), holder.value());
					if (registered != null) {
						mine++;
						// Each registered item must sit in the tab its element is listed under, or
						// in no tab for the null key.
						assertSame(e.getKey(), registered.func_77640_w(), holder.value());
					}
				}
				// Every element must register at least one item.
				assertTrue(mine > 0, name);
				filled += mine;
			}
		assertEquals(81, elements);
		// Every item these elements register, by the element class that makes it.
		int registered = 0;
		// Counts the registry items whose outermost enclosing class, minus its trailing "Item", is
		// a listed element. An item built from a nested class therefore counts for the element
		// around it.
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			Class<?> k = item.getClass();
			while (k.getEnclosingClass() != null)
				k = k.getEnclosingClass();
			// The "Item$" pattern strips only a trailing Item; for example, MagicwandItem becomes
			// Magicwand.
			String simple = k.getSimpleName().replaceFirst("Item$", "");
			if (elementsByTab().values().stream().anyMatch(l -> l.contains(simple)))
				registered++;
		}
		// 129 items from 81 elements. Equality with filled means the totals of registered items
		// and filled holders match.
		assertEquals(129, registered);
		assertEquals(registered, filled);
	}

	private static double sum(Multimap<Attribute, AttributeModifier> modifiers, Attribute attribute) {
		// Adds up only the ADDITION modifiers, so the totals compare with flat figures; modifiers
		// using other operations are left out.
		return modifiers.get(attribute).stream().filter(m -> m.func_220375_c() == AttributeModifier.Operation.ADDITION).mapToDouble(AttributeModifier::func_111164_d).sum();
	}

	@Test
	void wornArmorGivesItsPointsAndToughnessInItsSlotAndItsEquipSound() {
		Game.load();
		// Each case gives the item, the slot it belongs to, its expected armor points and its
		// expected toughness.
		Object[][] cases = {{HeroarmorItem.helmet, EquipmentSlotType.HEAD, 16, 2.0}, {HeroarmorItem.body, EquipmentSlotType.CHEST, 18, 2.0},
				{BeehiveItem.legs, EquipmentSlotType.LEGS, 5, 1.6}, {SpeedbootsItem.boots, EquipmentSlotType.FEET, 5, 0.0}};
		for (Object[] c : cases) {
			ItemStack stack = new ItemStack((Item) c[0]);
			for (EquipmentSlotType slot : EquipmentSlotType.values()) {
				Multimap<Attribute, AttributeModifier> m = stack.func_111283_C(slot);
				// Every other slot must give zero, so a piece grants nothing when it is held or
				// placed elsewhere.
				boolean own = slot == c[1];
				assertEquals(own ? (int) c[2] : 0, sum(m, Attributes.field_233826_i_), 1e-6, c[0] + " " + slot);
				assertEquals(own ? (double) c[3] : 0, sum(m, Attributes.field_233827_j_), 1e-6, c[0] + " " + slot);
			}
		}
		// Checked as non-null first, because if the registry lookup were also null, the assertSame
		// below would pass on two nulls.
		assertNotNull(((ArmorItem) ChampionsfkshchkItem.helmet).func_200880_d().func_200899_b());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons:champions_place")),
				((ArmorItem) ChampionsfkshchkItem.helmet).func_200880_d().func_200899_b());
		// Non-null first, for the same reason as the sound check above.
		assertNotNull(((ArmorItem) EnderarmorItem.helmet).func_200880_d().func_200899_b());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:block.end_portal.spawn")),
				((ArmorItem) EnderarmorItem.helmet).func_200880_d().func_200899_b());
		// The generator's "no sound": an empty name finds nothing, so equipping is silent.
		assertNull(((ArmorItem) HeroarmorItem.helmet).func_200880_d().func_200899_b());
	}

	@Test
	void theArmorTickOfAWornPieceRunsItsProcedureWithItsEffect() {
		Game game = new Game();
		ServerPlayerEntity p = game.player;
		try (Game.Warnings warnings = new Game.Warnings()) {
			// Carried, not worn: the inventory tick runs but no armor tick.
			p.field_71071_by.field_70462_a.set(5, new ItemStack(SpeedbootsItem.boots));
			p.field_71071_by.func_70429_k();
			assertFalse(p.func_70644_a(Effects.field_76424_c));
			// Removing the carried boots means the following ticks see only the worn pieces.
			p.field_71071_by.field_70462_a.set(5, ItemStack.field_190927_a);
			Object[][] cases = {{SpeedbootsItem.boots, EquipmentSlotType.FEET, Effects.field_76424_c},
					{IronhideamuletItem.body, EquipmentSlotType.CHEST, Effects.field_76429_m}, {SoulhealerItem.body, EquipmentSlotType.CHEST, Effects.field_76428_l}};
			for (Object[] c : cases) {
				// Each case fills its own slot. The boots stay on the feet while the chest piece
				// is swapped, so earlier effects still apply.
				p.func_184201_a((EquipmentSlotType) c[1], new ItemStack((Item) c[0]));
				p.field_71071_by.func_70429_k();
				assertTrue(p.func_70644_a((Effect) c[2]), String.valueOf(c[0]));
				// Amplifier 0 and a positive duration.
				assertEquals(0, p.func_70660_b((Effect) c[2]).func_76458_c());
				assertTrue(p.func_70660_b((Effect) c[2]).func_76459_b() > 0);
			}
			// Worn for a while, the soul healer's Regeneration heals.
			p.func_70606_j(10);
			// Each loop runs both the player's own tick and the inventory tick that drives the
			// armor procedures.
			for (int tick = 0; tick < 60; tick++) {
				p.func_70071_h_();
				p.field_71071_by.func_70429_k();
			}
			assertTrue(p.func_110143_aJ() > 10);
			// The pieces whose procedures the first commit gives no effect tick without a warning:
			// each is handed the keys it reads, the wither helmet its world and position too.
			for (Item piece : new Item[]{WitherarmorItem.helmet, MysteryarmorItem.helmet, MinerarmorItem.helmet, AdventurearmororangeItem.helmet,
					EvocationrobegreenItem.helmet}) {
				// Each helmet replaces the one before it, and one inventory tick runs its
				// procedure.
				p.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(piece));
				p.field_71071_by.func_70429_k();
			}
			for (Item piece : new Item[]{MysteryarmorItem.body, AdventurearmororangeItem.body, Greenslightlayer1Item.body, LovemedallionItem.body}) {
				p.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(piece));
				p.field_71071_by.func_70429_k();
			}
			assertEquals(new ArrayList<String>(), warnings.messages);
		}
	}

	@Test
	void meleeWeaponsAndToolsGiveTheirMainHandDamageAndSpeed() {
		// Each case gives the item, its total damage and its attack speed.
		Game.load();
		// Damage with the player's base 1, attacks per second with the base 4.
		Object[][] cases = {{DaggerItem.block, 7.0, 2.8}, {GoldrapierItem.block, 9.0, 1.0}, {ChainmaceItem.block, 8.0, 2.8}, {VilaItem.block, 7.0, 2.8},
				{EnderhammerItem.block, 9.0, 0.2}, {ClaymorebladeItem.block, 13.0, 0.5}, {BattlestaffItem.block, 6.0, 1.5}, {MagicwandItem.block, 5.0, 2.8},
				{RoyaleShieldItem.block, -1.0, 0.0}};
		// Expected values include the player's bases; for example, the Dagger's 7 and 2.8 mean
		// modifiers of +6 damage and -1.2 speed. The RoyaleShield's -1 and 0 mean -2 and -4.
		for (Object[] c : cases) {
			ItemStack stack = new ItemStack((Item) c[0]);
			Multimap<Attribute, AttributeModifier> main = stack.func_111283_C(EquipmentSlotType.MAINHAND);
			assertEquals((double) c[1], 1 + sum(main, Attributes.field_233823_f_), 1e-5, String.valueOf(c[0]));
			assertEquals((double) c[2], 4 + sum(main, Attributes.field_233825_h_), 1e-5, String.valueOf(c[0]));
			// The off hand gets no modifiers from any of these items.
			assertTrue(stack.func_111283_C(EquipmentSlotType.OFFHAND).isEmpty());
		}
	}

	@Test
	void hitsAndMinedBlocksWearWeaponsDownAndRunTheirProcedures() {
		Game game = new Game();
		// A second player serves as the entity that is hit.
		ServerPlayerEntity target = new ServerPlayerEntity(game.world);
		game.world.func_217376_c(target);
		BlockPos pos = new BlockPos(0, 64, 0);
		try (Game.Warnings warnings = new Game.Warnings()) {
			// The mod's own tools wear 2 a hit and 1 a mined block, whatever the block.
			for (Item tool : new Item[]{EnderhammerItem.block, MagicwandItem.block, ClaymorebladeItem.block}) {
				ItemStack stack = new ItemStack(tool);
				// The stack is placed in the main hand so the player holds it when the hit and the
				// mined block are applied.
				game.player.func_184611_a(Hand.MAIN_HAND, stack);
				// The hit adds 2 points of wear, taking the stack from 0 to 2.
				stack.func_77961_a(target, game.player);
				assertEquals(2, stack.func_77952_i(), String.valueOf(tool));
				// The mined block adds 1 more, from 2 to 3.
				stack.func_179548_a(game.world, Blocks.field_196617_K.func_176223_P(), pos, game.player);
				assertEquals(3, stack.func_77952_i(), String.valueOf(tool));
				// The swing runs the swing procedures; any warnings they log are checked after the
				// loop.
				stack.func_77973_b().onEntitySwing(stack, game.player);
			}
			// The ender hammer and the wand hand their procedures the mob hit; the hammer and the
			// claymore their swing procedures the swinger's position and world: no key is missing.
			assertEquals(new ArrayList<String>(), warnings.messages);
		}
		// The claymore cuts the four logs its code names five times faster than anything else.
		ItemStack claymore = new ItemStack(ClaymorebladeItem.block);
		// 5 for a block the claymore names; the next line shows 1 for a block it does not name.
		assertEquals(5f, claymore.func_77973_b().func_150893_a(claymore, Blocks.field_196623_P.func_176223_P()));
		assertEquals(1f, claymore.func_77973_b().func_150893_a(claymore, Blocks.field_150348_b.func_176223_P()));
	}

	private static double timer(net.minecraft.entity.player.PlayerEntity player) {
		// Reads the shield timer from the player-variables capability. If the capability is
		// absent, orElse gives null and reading the field throws.
		return player.getCapability(DuneonsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).modidShieldTimer;
	}

	@Test
	void rightClickingAShieldInTheOffHandBlocksForThirtyTicksKeepingItsWear() {
		Game.load();
		// Each pair is the normal shield followed by its blocking form.
		Item[][] pairs = {{RoyaleShieldItem.block, RoyaleShieldBlockingItem.block}, {VanguardShieldItem.block, VanguardShieldBlockingItem.block}};
		for (Item[] pair : pairs) {
			Game game = new Game();
			ServerPlayerEntity p = game.player;
			ItemStack shield = new ItemStack(pair[0]);
			// Wear is set to 7 to prove that the swap keeps it.
			shield.func_196085_b(7);
			p.func_184611_a(Hand.OFF_HAND, shield);
			// Right-clicking in the off hand replaces the shield with its blocking form and starts
			// the timer at 30.
			shield.func_77957_a(game.world, p, Hand.OFF_HAND);
			assertSame(pair[1], p.func_184592_cb().func_77973_b());
			assertEquals(7, p.func_184592_cb().func_77952_i());
			assertEquals(30, timer(p));
			// The new value is sent to the player's client.
			assertEquals(30, timer(game.clientPlayer));
			// Thirty inventory ticks count the timer from 30 down to 0 while the blocking form
			// stays in place.
			for (int t = 0; t < 30; t++) {
				p.field_71071_by.func_70429_k();
				assertSame(pair[1], p.func_184592_cb().func_77973_b(), "tick " + t);
			}
			assertEquals(0, timer(p));
			// The first tick after the timer reaches zero turns the shield back, with its wear
			// still 7.
			p.field_71071_by.func_70429_k();
			assertSame(pair[0], p.func_184592_cb().func_77973_b());
			assertEquals(7, p.func_184592_cb().func_77952_i());
			// Ticking in the main hand, the blocking shield takes the timer below zero; put in the
			// off hand, it still turns back.
			ItemStack blocking = new ItemStack(pair[1]);
			p.func_184611_a(Hand.MAIN_HAND, blocking);
			// Two main-hand ticks take the timer from 0 to below zero; the off-hand tick that
			// follows still swaps back.
			p.field_71071_by.func_70429_k();
			p.field_71071_by.func_70429_k();
			p.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
			p.func_184611_a(Hand.OFF_HAND, blocking);
			p.field_71071_by.func_70429_k();
			assertSame(pair[0], p.func_184592_cb().func_77973_b());

			// Used on a block, the same happens.
			p.func_184611_a(Hand.OFF_HAND, new ItemStack(pair[0]));
			// Using the shield on the block at (0, 64, 0) from the off hand triggers the same swap
			// as a right-click.
			p.func_184592_cb().func_196084_a(new net.minecraft.item.ItemUseContext(p, Hand.OFF_HAND,
					new net.minecraft.util.math.BlockRayTraceResult(net.minecraft.util.math.vector.Vector3d.field_186680_a, net.minecraft.util.Direction.UP, new BlockPos(0, 64, 0), false)));
			assertSame(pair[1], p.func_184592_cb().func_77973_b());
		}
		// In the main hand, with something else in the off hand, the shield neither swaps nor starts the timer.
		Game game = new Game();
		ItemStack shield = new ItemStack(RoyaleShieldItem.block);
		game.player.func_184611_a(Hand.MAIN_HAND, shield);
		game.player.func_184611_a(Hand.OFF_HAND, new ItemStack(VanguardShieldItem.block));
		// With the shield in the main hand, the use passes and changes neither hand.
		ActionResultType type = shield.func_77957_a(game.world, game.player, Hand.MAIN_HAND).func_188397_a();
		assertEquals(ActionResultType.PASS, type);
		assertSame(shield, game.player.func_184614_ca());
		assertSame(VanguardShieldItem.block, game.player.func_184592_cb().func_77973_b());
		// The timer stays at 0, so no countdown started.
		assertEquals(0, timer(game.player));
	}

	@Test
	void discsCarryTheirSoundsAndItemsShowTheirTooltips() {
		Game.load();
		// Each row gives the item, its sound name in duneons (null for the two non-disc items) and
		// its single tooltip line.
		Object[][] discs = {{ArchillagerdiscItem.block, "archillager_disc", "Archillager"}, {CauldrondiscItem.block, "cauldron_disc", "Corrupted Cauldron"},
				{CreepyfreakydiscItem.block, "creepy_freaky_disc", "Creepy freaky"}, {DesertdiscItem.block, "desert", "Desert"},
				{DesertmaindiscItem.block, "desert_main_disc", "Desert main"}, {EndermandiscItem.block, "enderman_disc", "Enderman"},
				{EvokerdiscItem.block, "evoker_disc", "Evoker"}, {JakeItem.block, "squid_lake_disc", "Jake"},
				{RedstonebossdiscItem.block, "redstone_boss_disc", "Redstone boss"}, {FeatherblueItem.block, null, "Gives an eternal fly"},
				{ArchstaffoffItem.block, null, "No energy"}};
		for (Object[] d : discs) {
			Item item = (Item) d[0];
			// The last two rows are not discs, so only their tooltips are checked.
			if (d[1] != null) {
				// Non-null first, so that a missing registry sound can't pass on two nulls.
				assertNotNull(((MusicDiscItem) item).func_185075_h());
				assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("duneons", (String) d[1])), ((MusicDiscItem) item).func_185075_h());
				// Discs stack to 1 and are rare.
				assertEquals(1, item.func_77639_j());
				assertEquals(Rarity.RARE, item.func_77613_e(new ItemStack(item)));
			}
			List<ITextComponent> lines = new ArrayList<>();
			// Called with a null world and null flag; the list must end up holding exactly one
			// line.
			item.func_77624_a(new ItemStack(item), null, lines, null);
			assertEquals(1, lines.size());
			assertEquals(d[2], lines.get(0).getString());
		}
	}

	@Test
	void foodRestoresHungerAndTheSelectedFeatherLetsItsHolderFly() {
		Game game = new Game();
		ServerPlayerEntity p = game.player;
		Object[][] foods = {{BeerItem.block, 6}, {TTastyBoneItem.block, 9}};
		for (Object[] f : foods) {
			// Hunger is reset to 5 before each food, so each one's gain is measured alone.
			p.func_71024_bL().func_75114_a(5);
			ItemStack stack = new ItemStack((Item) f[0], 2);
			p.func_184611_a(Hand.MAIN_HAND, stack);
			stack.func_77957_a(game.world, p, Hand.MAIN_HAND);
			// Both foods take 40 ticks to use.
			assertEquals(40, stack.func_77973_b().func_77626_a(stack));
			stack.func_77950_b(game.world, p);
			p.func_184597_cx();
			// 5 + 6 = 11 for Beer and 5 + 9 = 14 for TTastyBone.
			assertEquals(5 + (int) f[1], p.func_71024_bL().func_75116_a());
		}
		// The feather only works from the selected hotbar slot.
		p.field_71071_by.field_70461_c = 0;
		p.field_71071_by.field_70462_a.set(3, new ItemStack(FeatherblueItem.block));
		p.field_71071_by.func_70429_k();
		assertFalse(p.field_71075_bZ.field_75101_c);
		p.field_71071_by.field_70461_c = 3;
		// Once slot 3 is selected, the inventory tick allows flight.
		p.field_71071_by.func_70429_k();
		assertTrue(p.field_71075_bZ.field_75101_c);
	}
}
