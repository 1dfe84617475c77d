/*
 * JUnit tests that load the mod through Game, gather every block element by reflection, and check
 * registration, placement, shapes, drops, click handlers, particles, world-gen features and render
 * layers. blockElements reads each element's static block holder. place, rightClick, get, with and
 * drops wrap world calls, so assertions read as block names, property names and "name xN" strings.
 * Most tests build a fresh Game and put stone under each position before placing. The per-block
 * loops space blocks four apart along x and end by checking a fixed count, so a block that leaves
 * a filter changes the total.
 */
package net.rennonor.dungeons_lite;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.rennonor.dungeons_lite.block.*;
import net.rennonor.dungeons_lite.item.CoinItem;
import net.rennonor.dungeons_lite.item.RedstonebossdiscItem;
import net.rennonor.dungeons_lite.item.WaxItem;
import net.rennonor.dungeons_lite.itemgroup.DungeonsItemGroup;
import net.rennonor.dungeons_lite.itemgroup.ForcreativeItemGroup;
import net.rennonor.dungeons_lite.itemgroup.ItemsItemGroup;

class BlocksTest {
	/**
	 * A block at y 63; a block placed on it through place lands at y 64.
	 */
	private static final BlockPos FLOOR = new BlockPos(0, 63, 0);

	/** Every block element with its holder, read from the loaded mod's elements. */
	private static Map<String, Block> blockElements() throws Exception {
		Map<String, Block> blocks = new HashMap<>();
		// Only elements whose class lives in a package ending in ".block" are kept, so item and
		// procedure elements are skipped.
		for (DuneonsModElements.ModElement e : ((DuneonsMod) Game.load().mod).elements.getElements()) {
			if (!e.getClass().getPackage().getName().endsWith(".block"))
				continue;
			// getField finds public fields only; a block element without a public block field
			// throws NoSuchFieldException and fails the calling test.
			Field holder = e.getClass().getField("block");
			// The map key is the holder's ObjectHolder value, e.g. "duneons:coin"-style names;
			// get(null) reads the static field.
			String name = holder.getAnnotation(net.minecraftforge.registries.ObjectHolder.class).value();
			blocks.put(name, (Block) holder.get(null));
		}
		return blocks;
	}

	/** The player, looking the given way, uses the block's item on the top of the block at pos. */
	private static ActionResultType place(Game game, Block block, BlockPos on, float yaw) {
		// Yaw 90 looks west and 270 looks east, as the tests below use it; the facing of placed
		// blocks is worked out from this yaw.
		game.player.field_70177_z = yaw;
		ItemStack stack = new ItemStack(block, 1);
		// The hit is the center of the top face of on, so the new block goes into the position
		// directly above it.
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(on.func_177958_n() + 0.5, on.func_177956_o() + 1, on.func_177952_p() + 0.5), Direction.UP, on, false);
		// A fresh stack is used on each call, so the player's own inventory is never consumed.
		return ((BlockItem) stack.func_77973_b()).func_195942_a(new BlockItemUseContext(game.world, game.player, Hand.MAIN_HAND, stack, hit));
	}

	private static ActionResultType rightClick(Game game, World world, BlockPos pos) {
		// The hit vector (0.5, 0.5, 0.5) is an absolute world point, not one on pos; the block's
		// click handler gets it unchanged.
		return world.func_180495_p(pos).func_227031_a_(world, game.player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0.5, 0.5, 0.5), Direction.UP, pos, false));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object get(BlockState state, String property) {
		// Returns null when the block has no property of that name, so an assertion on a missing
		// property fails by comparing against null instead of throwing.
		Property p = state.func_177230_c().func_176194_O().func_185920_a(property);
		return p == null ? null : state.func_177229_b(p);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static BlockState with(BlockState state, String property, Comparable value) {
		return state.func_206870_a((Property) state.func_177230_c().func_176194_O().func_185920_a(property), value);
	}

	private static List<String> drops(Game game, BlockState state) {
		// Only the world goes into the loot context; each dropped stack becomes "registry name
		// xcount", e.g. two bridge planks give "duneons:bridgeplanks x2".
		return state.func_215693_a(new LootContext.Builder(game.world)).stream().map(s -> s.func_77973_b().getRegistryName() + " x" + s.func_190916_E())
				.collect(Collectors.toList());
	}

	@Test
	void everyBlockAndItsItemAreRegisteredUnderItsNameInItsTabWithTheHoldersFilled() throws Exception {
		Map<String, Block> blocks = blockElements();
		assertEquals(96, blocks.size(), "93 first-commit blocks, the content block, swamp dirt and the golem skull");
		// These four are expected to have no creative tab (null); content_block goes in the
		// creative-only tab and every other block item in the dungeons tab.
		Set<String> hidden = new HashSet<>(Arrays.asList("duneons:redstonehead", "duneons:candle_2", "duneons:bigwellwater", "duneons:mushroomcreeperwoods"));
		for (Map.Entry<String, Block> e : blocks.entrySet()) {
			ResourceLocation name = new ResourceLocation(e.getKey());
			assertNotNull(e.getValue(), e.getKey());
			assertSame(ForgeRegistries.BLOCKS.getValue(name), e.getValue(), e.getKey());
			Item item = ForgeRegistries.ITEMS.getValue(name);
			// The cast throws a ClassCastException if a block's item is not a BlockItem, which
			// also fails the test.
			assertSame(e.getValue(), ((BlockItem) item).func_179223_d(), e.getKey());
			ItemGroup tab = hidden.contains(e.getKey()) ? null : e.getKey().equals("duneons:content_block") ? ForcreativeItemGroup.tab : DungeonsItemGroup.tab;
			assertSame(tab, item.func_77640_w(), e.getKey());
		}
		// The tall fern's item must be a TallBlockItem, the item type that places a two-high
		// block.
		assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("duneons:bigferncreeperwoods")) instanceof net.minecraft.item.TallBlockItem);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("duneons:coin")), CoinItem.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("duneons:wax")), WaxItem.block);
		assertSame(ItemsItemGroup.tab, CoinItem.block.func_77640_w());
		assertSame(ItemsItemGroup.tab, WaxItem.block.func_77640_w());
	}

	@Test
	void aFacingBlockFacesItsPlacerAndTurnsWithRotationAndMirror() throws Exception {
		Game game = new Game();
		int x = 0, count = 0;
		for (Block block : blockElements().values()) {
			// Requiring Block as the direct superclass keeps plain custom blocks and leaves out
			// slabs, stairs, doors and other subclasses of vanilla block types.
			if (block.func_176223_P().func_235901_b_(net.minecraft.block.HorizontalBlock.field_185512_D) && block.getClass().getSuperclass() == Block.class) {
				// The first block goes at x 4 and each next one 4 further on, so neighbours never
				// touch.
				BlockPos floor = new BlockPos(x += 4, 63, 0);
				game.world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
				// The player looks west: the block's front faces back east, toward him.
				assertEquals(ActionResultType.SUCCESS, place(game, block, floor, 90), block.toString());
				BlockState state = game.world.func_180495_p(floor.func_177984_a());
				assertSame(block, state.func_177230_c());
				assertEquals(Direction.EAST, get(state, "facing"), block.toString());
				// Rotating EAST a quarter clockwise gives SOUTH; FRONT_BACK swaps east and west,
				// while LEFT_RIGHT swaps only north and south and so leaves EAST.
				assertEquals(Direction.SOUTH, get(state.func_185907_a(Rotation.CLOCKWISE_90), "facing"), block.toString());
				assertEquals(Direction.WEST, get(state.func_185902_a(Mirror.FRONT_BACK), "facing"), block.toString());
				assertEquals(Direction.EAST, get(state.func_185902_a(Mirror.LEFT_RIGHT), "facing"), block.toString());
				count++;
			}
		}
		// Exact count of plain facing blocks; the shape test below uses the same filter.
		assertEquals(55, count);
	}

	@Test
	void aWaterloggableBlockPlacedIntoAWaterSourceIsWaterloggedAndReportsWater() throws Exception {
		Game game = new Game();
		int x = 0, count = 0;
		for (Block block : blockElements().values()) {
			// Again only direct Block subclasses, here the ones that implement IWaterLoggable.
			if (block instanceof net.minecraft.block.IWaterLoggable && block.getClass().getSuperclass() == Block.class) {
				BlockPos floor = new BlockPos(x += 4, 63, 0);
				game.world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
				// The space above the stone holds a water source, so placement replaces water and
				// must keep it as the block's fluid.
				game.world.func_175656_a(floor.func_177984_a(), Blocks.field_150355_j.func_176223_P());
				assertEquals(ActionResultType.SUCCESS, place(game, block, floor, 0), block.toString());
				BlockState state = game.world.func_180495_p(floor.func_177984_a());
				assertSame(block, state.func_177230_c());
				assertEquals(true, get(state, "waterlogged"), block.toString());
				assertSame(Fluids.field_204546_a, game.world.func_204610_c(floor.func_177984_a()).func_206886_c(), block.toString());
				// On dry ground the same block stays dry.
				game.world.func_175656_a(floor.func_177984_a(), Blocks.field_150350_a.func_176223_P());
				// The result of this dry placement is not asserted; only the state it leaves is
				// checked.
				place(game, block, floor, 0);
				assertEquals(false, get(game.world.func_180495_p(floor.func_177984_a()), "waterlogged"), block.toString());
				assertTrue(game.world.func_204610_c(floor.func_177984_a()).func_206888_e());
				count++;
			}
		}
		// Exact count of plain waterloggable blocks.
		assertEquals(34, count);
	}

	/** The boxes of a shape turned a quarter clockwise about the block's vertical axis, seen from above. */
	private static Set<String> turned(List<AxisAlignedBB> boxes, int quarters) {
		Set<String> out = new HashSet<>();
		for (AxisAlignedBB b : boxes) {
			double x1 = b.field_72340_a, x2 = b.field_72336_d, z1 = b.field_72339_c, z2 = b.field_72334_f;
			for (int i = 0; i < quarters; i++) {
				// Each pass maps x to 1 - z and z to the old x. A west strip x 0..0.25, z 0..1
				// becomes x 0..1, z 0..0.25, the north strip, which is a clockwise turn seen from
				// above.
				double nx1 = 1 - z2, nx2 = 1 - z1, nz1 = x1, nz2 = x2;
				x1 = nx1; x2 = nx2; z1 = nz1; z2 = nz2;
			}
			// Three decimals absorb float noise such as 0.30000000000000004, and the set ignores
			// box order, so two shapes match when they hold the same boxes.
			out.add(String.format("%.3f %.3f %.3f %.3f %.3f %.3f", x1, b.field_72338_b, z1, x2, b.field_72337_e, z2));
		}
		return out;
	}

	@Test
	void theOutlineShapeFollowsTheFacing() throws Exception {
		Game game = new Game();
		int count = 0;
		for (Block block : blockElements().values()) {
			BlockState north = block.func_176223_P();
			if (!north.func_235901_b_(net.minecraft.block.HorizontalBlock.field_185512_D) || block.getClass().getSuperclass() != Block.class)
				continue;
			// The default state serves as the quarter-0 reference, and its shape is taken at the
			// origin.
			List<AxisAlignedBB> base = north.func_215700_a(game.world, BlockPos.field_177992_a, ISelectionContext.func_216377_a()).func_197756_d();
			// A lone full cube looks the same at every facing, so it is skipped and not counted.
			if (base.size() == 1 && turned(base, 0).equals(turned(Arrays.asList(new AxisAlignedBB(0, 0, 0, 1, 1, 1)), 0)))
				continue; // a plain cube
			Direction[] turns = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
			// Facing turns[q] must equal the reference shape turned q quarters; EAST is one
			// quarter, SOUTH two, WEST three.
			for (int q = 1; q < 4; q++) {
				BlockState turnedState = with(north, "facing", turns[q]);
				assertEquals(turned(base, q), turned(turnedState.func_215700_a(game.world, BlockPos.field_177992_a, ISelectionContext.func_216377_a()).func_197756_d(), 0),
						block + " facing " + turns[q]);
			}
			count++;
		}
		// Of the 55 facing blocks counted above, 38 have a shape other than a full cube, so 17 are
		// plain cubes.
		assertEquals(38, count);
	}

	@Test
	void aDoorGoesInWholeADoubleSlabDropsTwoStairsFaceThePlacerAndPanesJoin() {
		Game game = new Game();
		// Stone at y 63 under each placement: the door at x 0, the slab at 2, the stairs at 4, and
		// both panes at 6 and 7.
		for (int x : new int[]{0, 2, 4, 6, 7})
			game.world.func_175656_a(new BlockPos(x, 63, 0), Blocks.field_150348_b.func_176223_P());
		// The door goes in with both halves; only the lower one drops the door.
		place(game, CreeperdoorBlock.block, new BlockPos(0, 63, 0), 0);
		// The door's lower half sits at y 64 on the stone, so y 65 is its upper half.
		BlockPos upper = new BlockPos(0, 65, 0);
		assertEquals(DoubleBlockHalf.UPPER, get(game.world.func_180495_p(upper), "half"));
		assertEquals(Arrays.asList(), drops(game, game.world.func_180495_p(upper)));
		assertEquals(Arrays.asList("duneons:creeperdoor x1"), drops(game, game.world.func_180495_p(upper.func_177977_b())));
		// A second slab clicked onto the first makes a double slab, which drops two.
		BlockPos slab = new BlockPos(2, 64, 0);
		// The first slab goes on the stone at (2, 63) and lands at (2, 64); the second click hits
		// the top of that bottom slab.
		place(game, BridgeplanksBlock.block, slab.func_177977_b(), 0);
		place(game, BridgeplanksBlock.block, slab, 0);
		assertEquals(SlabType.DOUBLE, get(game.world.func_180495_p(slab), "type"));
		assertEquals(Arrays.asList("duneons:bridgeplanks x2"), drops(game, game.world.func_180495_p(slab)));
		// Stairs face the way the placer looks; a pane joins the pane beside it.
		place(game, VangardcarpetblockBlock.block, new BlockPos(4, 63, 0), 270);
		// Yaw 270 looks east and the stairs face east, the way the placer looks, unlike the facing
		// blocks above, which face back toward him.
		assertEquals(Direction.EAST, get(game.world.func_180495_p(new BlockPos(4, 64, 0)), "facing"));
		place(game, TestBlock.block, new BlockPos(6, 63, 0), 0);
		place(game, TestBlock.block, new BlockPos(7, 63, 0), 0);
		// The pane at x 7 has the pane at x 6 on its west side, so its west connection is set.
		assertEquals(true, get(game.world.func_180495_p(new BlockPos(7, 64, 0)), "west"));
	}

	@Test
	void breakingABlockGivesItsFallbackDrops() throws Exception {
		Game game = new Game();
		// Blocks whose default state drops something other than one of itself; every other block
		// is expected to give "its name x1".
		Map<String, String> other = new HashMap<>();
		other.put("duneons:beetrootshelf", "minecraft:beetroot x13");
		other.put("duneons:carrotshelf", "minecraft:carrot x6");
		other.put("duneons:dustybookshelf", "minecraft:book x1");
		other.put("duneons:bookshelfdun", "minecraft:knowledge_book x1");
		other.put("duneons:bookshelfvangard", "minecraft:enchanted_book x1");
		other.put("duneons:messagrass", "minecraft:dirt x1");
		other.put("duneons:cell", "minecraft:iron_bars x1");
		other.put("duneons:peonydied", "minecraft:stick x1");
		other.put("duneons:redmushroom", "minecraft:red_mushroom x2");
		other.put("duneons:redstonecrystal3", "minecraft:redstone x2");
		other.put("duneons:candle_2", "duneons:candle x3");
		other.put("duneons:bluevase", "duneons:coin x1");
		other.put("duneons:waxblock", "duneons:wax x5");
		other.put("duneons:swampgrassside", "duneons:swampdirt x1");
		for (Map.Entry<String, Block> e : blockElements().entrySet())
			assertEquals(Arrays.asList(other.getOrDefault(e.getKey(), e.getKey() + " x1")), drops(game, e.getValue().func_176223_P()), e.getKey());
		// The upper half of a double plant drops nothing.
		assertEquals(Arrays.asList(), drops(game, with(BiggrasscreeperBlock.block.func_176223_P(), "half", DoubleBlockHalf.UPPER)));
	}

	@Test
	void rightClickingTheWellsSwapsEmptyAndFilledKeepingTheFacing() {
		Game game = new Game();
		// Yaw 90 places the well facing east, as in the facing test, so the swaps below can be
		// checked to keep EAST.
		game.world.func_175656_a(FLOOR, Blocks.field_150348_b.func_176223_P());
		place(game, WellBigBlock.block, FLOOR, 90);
		BlockPos well = FLOOR.func_177984_a();
		// The first click turns the empty well into the filled one and the second turns it back,
		// each time keeping the facing.
		assertEquals(ActionResultType.SUCCESS, rightClick(game, game.world, well));
		assertSame(BigwellwaterBlock.block, game.world.func_180495_p(well).func_177230_c());
		assertEquals(Direction.EAST, get(game.world.func_180495_p(well), "facing"));
		rightClick(game, game.world, well);
		assertSame(WellBigBlock.block, game.world.func_180495_p(well).func_177230_c());
		assertEquals(Direction.EAST, get(game.world.func_180495_p(well), "facing"));
	}

	@Test
	void rightClickingTheRedstoneHeadGivesTheDiscOnceOnTheServerOnly() {
		Game game = new Game();
		BlockPos pos = FLOOR.func_177984_a();
		// The client world gets the head set directly; its click still reports SUCCESS while the
		// block stays.
		ClientWorld client = new ClientWorld();
		client.func_175656_a(pos, RedstoneheadBlock.block.func_176223_P());
		assertEquals(ActionResultType.SUCCESS, rightClick(game, client, pos));
		assertSame(RedstoneheadBlock.block, client.func_180495_p(pos).func_177230_c(), "the client's click changes nothing");
		game.world.func_175656_a(pos, RedstoneheadBlock.block.func_176223_P());
		assertEquals(ActionResultType.SUCCESS, rightClick(game, game.world, pos));
		// On the server the position is air after the click.
		assertTrue(game.world.func_175623_d(pos));
		// Only the player's main inventory list is searched; one stack of exactly one disc shows
		// the loot was given once.
		List<ItemStack> discs = game.player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == RedstonebossdiscItem.block).collect(Collectors.toList());
		assertEquals(1, discs.size());
		assertEquals(1, discs.get(0).func_190916_E());
	}

	@Test
	void anEntityWalkingOnTheFirePumpkinCatchesFire() {
		Game game = new Game();
		game.world.func_175656_a(FLOOR, FirepumkinBlock.block.func_176223_P());
		assertFalse(game.player.func_70027_ad());
		// Calls the block's handler directly with the player at FLOOR instead of moving the player
		// onto it.
		game.world.func_180495_p(FLOOR).func_177230_c().func_176199_a(game.world, FLOOR, game.player);
		assertTrue(game.player.func_70027_ad());
	}

	@Test
	void aCandlesDisplayTickMakesOneFlameAboveIt() {
		Game game = new Game();
		ClientWorld client = new ClientWorld();
		BlockPos pos = new BlockPos(10, 64, -3);
		for (Block candle : new Block[]{CandleBlock.block, Candle2Block.block}) {
			// Particles are cleared for each candle, so the count of one belongs to that candle
			// alone.
			client.particles.clear();
			// The seeded Random(1) keeps the result repeatable across runs.
			candle.func_180655_c(candle.func_176223_P(), client, pos, new Random(1));
			assertEquals(1, client.particles.size());
			// Each recorded particle is read as "name@x,y,z".
			String[] at = client.particles.get(0).split("@")[1].split(",");
			assertEquals("minecraft:flame", client.particles.get(0).split("@")[0]);
			// The expected point is pos.x + 0.5, pos.y + 1.2 and pos.z + 0.5; a tolerance of 0.051
			// lets each coordinate be up to 0.05 off.
			assertEquals(10.5, Double.parseDouble(at[0]), 0.051);
			assertEquals(65.2, Double.parseDouble(at[1]), 0.051);
			assertEquals(-2.5, Double.parseDouble(at[2]), 0.051);
		}
	}

	private static List<Supplier<ConfiguredFeature<?, ?>>> biome(String name) {
		// Posts a BiomeLoadingEvent for the named biome on the Forge bus and returns the
		// vegetal-decoration features that listeners added.
		BiomeGenerationSettingsBuilder gen = new BiomeGenerationSettingsBuilder();
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(name), gen));
		return gen.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
	}

	@Test
	void thePlantsFeaturesGoToTheBiomesTheirCodeNamesAndPlaceThePlantInTheOverworldOnly() {
		Game game = new Game();
		List<Supplier<ConfiguredFeature<?, ?>>> forest = biome("duneons:creeper_forest");
		List<Supplier<ConfiguredFeature<?, ?>>> taiga = biome("taiga");
		// The creeper forest gets seven features, taiga and swamp one each, and plains none.
		assertEquals(7, forest.size());
		assertEquals(1, taiga.size());
		assertEquals(1, biome("swamp").size());
		assertEquals(0, biome("plains").size());
		// Taiga's only feature must be the one registered as duneons:redmushroom.
		assertSame(WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("duneons:redmushroom")), taiga.get(0).get());
		Block[] forestPlants = {BigferncreeperwoodsBlock.block, BiggrasscreeperBlock.block, CreeperwoodsalliumBlock.block, FerncreeperwoodsBlock.block,
				MushroomcreeperwoodsBlock.block, PeonydiedBlock.block, SpidereggBlock.block};
		// Features and plants are matched by index: forest's seven in the order of forestPlants,
		// then taiga's red mushroom, so the forest features must be added in that same order.
		List<Supplier<ConfiguredFeature<?, ?>>> all = new ArrayList<>(forest);
		all.addAll(taiga);
		List<Block> plants = new ArrayList<>(Arrays.asList(forestPlants));
		plants.add(RedmushroomBlock.block);
		// One nether world serves every pass, while a fresh overworld is made each pass, so found
		// counts only the current feature's plants.
		ServerWorld nether = new ServerWorld(game.server, World.field_234919_h_);
		for (int i = 0; i < all.size(); i++) {
			ServerWorld overworld = new ServerWorld(game.server);
			// Both worlds get a 17 by 17 floor of swamp grass at y 63, centred on the origin.
			for (ServerWorld w : new ServerWorld[]{overworld, nether})
				for (int x = -8; x <= 8; x++)
					for (int z = -8; z <= 8; z++)
						w.func_175656_a(new BlockPos(x, 63, z), SwampgrasssideBlock.block.func_176223_P());
			// Each feature is placed at (0, 64, 0) with a null generator and a Random seeded by
			// its index. It must report success in the overworld and failure in the nether.
			assertTrue(all.get(i).get().func_242765_a(overworld, null, new Random(i), new BlockPos(0, 64, 0)), plants.get(i).toString());
			assertFalse(all.get(i).get().func_242765_a(nether, null, new Random(i), new BlockPos(0, 64, 0)), plants.get(i).toString());
			int found = 0;
			for (int x = -8; x <= 8; x++)
				for (int z = -8; z <= 8; z++) {
					if (overworld.func_180495_p(new BlockPos(x, 64, z)).func_177230_c() == plants.get(i))
						found++;
					// Every nether cell at y 64 must stay air, which also keeps the shared nether
					// clean for the following passes.
					assertTrue(nether.func_175623_d(new BlockPos(x, 64, z)));
				}
			// At least one of the plant must be found, not an exact number.
			assertTrue(found > 0, plants.get(i).toString());
		}
	}

	@Test
	void clientSetupSetsTheRenderLayersTheBlocksName() throws Exception {
		Game.load();
		// Counts blocks per render layer; blocks with no entry in LAYERS are left out of the
		// counts.
		Map<RenderType, Long> byLayer = blockElements().values().stream().filter(RenderTypeLookup.LAYERS::containsKey)
				.collect(Collectors.groupingBy(RenderTypeLookup.LAYERS::get, Collectors.counting()));
		// 48, 3 and 1 blocks on these three layers, with one named block checked on each.
		assertEquals(Long.valueOf(48), byLayer.get(RenderType.func_228643_e_()));
		assertEquals(Long.valueOf(3), byLayer.get(RenderType.func_228641_d_()));
		assertEquals(Long.valueOf(1), byLayer.get(RenderType.func_228645_f_()));
		assertEquals(RenderType.func_228641_d_(), RenderTypeLookup.LAYERS.get(TestBlock.block));
		assertEquals(RenderType.func_228645_f_(), RenderTypeLookup.LAYERS.get(TestblockBlock.block));
		assertEquals(RenderType.func_228643_e_(), RenderTypeLookup.LAYERS.get(CreeperdoorBlock.block));
		// The Vangard door has no render layer entry at all.
		assertFalse(RenderTypeLookup.LAYERS.containsKey(VangarddoorBlock.block));
	}
}
