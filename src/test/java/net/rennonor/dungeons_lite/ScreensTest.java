/*
 * Drives the mod's menu windows end to end: a right-click on the content block opens the first
 * window. Buttons are then clicked at their on-screen positions, so the screen's own mouse
 * handling runs. Each test checks what a click leads to, whether another window, a change of world
 * time, an issued command, a placed template, a given item or a spawned entity. Structure
 * procedures are also called directly with a dependency map to pin down which sites they accept.
 * The window under test is whatever Minecraft holds as its current screen, so the helpers read it
 * fresh after every click.
 */
package net.rennonor.dungeons_lite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rennonor.dungeons_lite.block.ContentBlockBlock;
import net.rennonor.dungeons_lite.block.RedstoneheadBlock;
import net.rennonor.dungeons_lite.entity.SlashEntity;
import net.rennonor.dungeons_lite.gui.BuglistGuiWindow;
import net.rennonor.dungeons_lite.gui.Contentmenu1GuiWindow;
import net.rennonor.dungeons_lite.gui.HiddenitemsmenuGui;
import net.rennonor.dungeons_lite.gui.HiddenitemsmenuGuiWindow;
import net.rennonor.dungeons_lite.gui.InfoGuiWindow;
import net.rennonor.dungeons_lite.gui.InfoupdatesGuiWindow;
import net.rennonor.dungeons_lite.gui.StructureguiGuiWindow;
import net.rennonor.dungeons_lite.procedures.ArchTowerproProcedure;
import net.rennonor.dungeons_lite.procedures.ArchoverworldproProcedure;
import net.rennonor.dungeons_lite.procedures.CreeperpillaroverworldproProcedure;
import net.rennonor.dungeons_lite.procedures.FlowersforestproProcedure;
import net.rennonor.dungeons_lite.procedures.HeadcreeperproProcedure;
import net.rennonor.dungeons_lite.procedures.RuinproProcedure;
import net.rennonor.dungeons_lite.procedures.ShopingproProcedure;
import net.rennonor.dungeons_lite.procedures.TentoverworldprooProcedure;

class ScreensTest {
	/**
	 * The content block goes here, and the arch template and the slash are expected at this same
	 * position.
	 */
	private static final BlockPos BLOCK = new BlockPos(10, 64, -20);

	/** A world with stone under the content block, and the player right-clicking that block. */
	private static Game openContentMenu() {
		Game game = new Game();
		// Clears any screen an earlier test left current, so the right-click below is what sets
		// it.
		Minecraft.func_71410_x().func_147108_a(null);
		// Three stone blocks under the content block give the solid ground the arch site check
		// relies on.
		for (int dy = 1; dy <= 3; dy++)
			game.world.func_175656_a(BLOCK.func_177982_a(0, -dy, 0), Blocks.field_150348_b.func_176223_P());
		game.world.func_175656_a(BLOCK, ContentBlockBlock.block.func_176223_P());
		// Right-clicks the block's top face with the main hand.
		game.world.func_180495_p(BLOCK).func_227031_a_(game.world, game.player, Hand.MAIN_HAND,
				new BlockRayTraceResult(new Vector3d(10.5, 65, -19.5), Direction.UP, BLOCK, false));
		return game;
	}

	private static Screen screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}

	private static List<Button> buttons(Screen screen) {
		// Casts every child, so it fails on a screen that holds any widget other than a Button.
		return screen.func_231039_at__().stream().map(l -> (Button) l).collect(Collectors.toList());
	}

	/** Clicks the button with this label where it lies on the screen, as the mouse does. */
	private static void click(String label) {
		// Takes the first button with exactly this label; get() throws when none has it, and
		// repeated labels such as Spawn need click(Button).
		click(buttons(screen()).stream().filter(b -> b.func_230458_i_().getString().equals(label)).findFirst().get());
	}

	private static void click(Button button) {
		// Presses the left mouse button one pixel inside the button's top-left corner and asserts
		// that the screen handled it.
		assertTrue(screen().func_231044_a_(button.field_230690_l_ + 1, button.field_230691_m_ + 1, 0));
	}

	@Test
	void rightClickingTheContentBlockOpensTheMenuAndEachNavigationButtonOpensItsScreen() {
		openContentMenu();
		assertTrue(screen() instanceof Contentmenu1GuiWindow);
		// Each step: the screen it starts on, the button clicked, the screen it opens.
		Object[][] steps = {{"Structure", StructureguiGuiWindow.class}, {"Back", Contentmenu1GuiWindow.class}, {"Hidden content", HiddenitemsmenuGuiWindow.class},
				{"Back", Contentmenu1GuiWindow.class}, {"Info", InfoGuiWindow.class}, {"Back", Contentmenu1GuiWindow.class},
				{"List Changes", InfoupdatesGuiWindow.class}, {"Open bag list", BuglistGuiWindow.class}, {"Back", InfoupdatesGuiWindow.class},
				{"Back", Contentmenu1GuiWindow.class}};
		for (Object[] step : steps) {
			// Name of the starting screen, kept for the failure message.
			String from = screen().getClass().getSimpleName();
			click((String) step[0]);
			assertEquals(step[1], screen().getClass(), from + " \"" + step[0] + "\"");
		}
	}

	@Test
	void daySetsTheDayTimeToZeroAndNightRunsTimeSetNightAtLevelFour() {
		Game game = openContentMenu();
		// Setting the time to 5000 first shows that Day really resets it to 0.
		game.world.func_72877_b(5000);
		click("Day");
		assertEquals(0, game.world.func_72820_D());
		// Day changes the time directly and issues no command.
		assertTrue(game.server.func_195571_aL().issued.isEmpty());
		click("Night");
		// Night instead issues the command, at permission level 4.
		assertEquals("time set night", game.server.func_195571_aL().issued.get(0).command);
		assertEquals(4, game.server.func_195571_aL().issued.get(0).permissionLevel);
	}

	@Test
	void archLocateSpawnPlacesItsTemplateAtTheScreensPositionOnlyOnADrySolidSite() {
		Game game = openContentMenu();
		click("Structure");
		// Buttons are numbered in the order they are made: 4 is the Spawn beside "Arch locate".
		List<Button> buttons = buttons(screen());
		click(buttons.get(4));
		// Exactly one template, the arch one, placed at the content block's position.
		assertEquals(1, game.world.templates.size());
		assertEquals(new ResourceLocation("duneons:arch_overworld_locate"), game.world.templates.get(0).name);
		assertEquals(BLOCK, game.world.templates.get(0).pos);
		assertEquals(1, game.world.templates.get(0).blocks);
		// "Next" and the other two Spawn buttons have no target.
		for (int id = 1; id <= 3; id++)
			click(buttons.get(id));
		assertEquals(1, game.world.templates.size());
		// These clicks must leave the structure window open.
		assertTrue(screen() instanceof StructureguiGuiWindow);
		// Water two blocks above: not a fitting site.
		game.world.func_175656_a(BLOCK.func_177982_a(0, 2, 0), Blocks.field_150355_j.func_176223_P());
		// The same button must now place nothing, so the count stays at 1.
		click(buttons.get(4));
		assertEquals(1, game.world.templates.size());
	}

	@Test
	void eachStructureProcedurePlacesItsTemplateOnAFittingSiteOnly() {
		// Each key holds the procedure name and its template path, split on the space below;
		// insertion order sets the run order.
		Map<String, Consumer<Map<String, Object>>> procedures = new LinkedHashMap<>();
		procedures.put("ArchTowerpro arch_overworld_locate", ArchTowerproProcedure::executeProcedure);
		procedures.put("Archoverworldpro arch_illager_overworld", ArchoverworldproProcedure::executeProcedure);
		procedures.put("Creeperpillaroverworldpro creeperpillar_overworld_fix", CreeperpillaroverworldproProcedure::executeProcedure);
		procedures.put("Flowersforestpro flowers_forest", FlowersforestproProcedure::executeProcedure);
		procedures.put("Headcreeperpro creeper_head", HeadcreeperproProcedure::executeProcedure);
		procedures.put("Ruinpro ruin_1", RuinproProcedure::executeProcedure);
		procedures.put("Shopingpro shop_locate_fix", ShopingproProcedure::executeProcedure);
		procedures.put("Tentoverworldproo tent_overworld_fix", TentoverworldprooProcedure::executeProcedure);
		procedures.forEach((key, procedure) -> {
			String name = key.split(" ")[0];
			String template = key.split(" ")[1];
			Game game = new Game();
			ServerWorld world = game.world;
			Map<String, Object> deps = new HashMap<>();
			deps.put("x", 3);
			deps.put("y", 70.0);
			deps.put("world", world);
			// Without z, the procedure must only warn, once, naming the missing dependency and
			// itself.
			try (Game.Warnings warnings = new Game.Warnings()) {
				procedure.accept(deps);
				assertEquals(Collections.singletonList("Failed to load dependency z for procedure " + name + "!"), warnings.messages);
			}
			// With these values the test expects the site at 3, 70, -7.
			deps.put("z", -7.9);
			// Nothing solid under the site.
			procedure.accept(deps);
			assertTrue(world.templates.isEmpty(), name);
			BlockPos site = new BlockPos(3, 70, -7);
			// Stone just below, but air two below, must still be refused.
			world.func_175656_a(site.func_177977_b(), Blocks.field_150348_b.func_176223_P());
			procedure.accept(deps);
			assertTrue(world.templates.isEmpty(), name + ": air two below");
			world.func_175656_a(site.func_177982_a(0, -2, 0), Blocks.field_150348_b.func_176223_P());
			// The liquid the procedure keeps away from: lava for the flower forest, water for the rest.
			boolean lava = name.equals("Flowersforestpro");
			// Each of four spots (one below, three below, one above and two above) gets the
			// refused liquid; after the check it is swapped for the other liquid, which must not
			// block placement on the final run.
			for (BlockPos wet : Arrays.asList(site.func_177977_b(), site.func_177982_a(0, -3, 0), site.func_177984_a(), site.func_177982_a(0, 2, 0))) {
				world.func_175656_a(wet, (lava ? Blocks.field_150353_l : Blocks.field_150355_j).func_176223_P());
				procedure.accept(deps);
				assertTrue(world.templates.isEmpty(), name + ": liquid at " + wet);
				world.func_175656_a(wet, (lava ? Blocks.field_150355_j : Blocks.field_150353_l).func_176223_P());
			}
			procedure.accept(deps);
			// With every check passed there is exactly one template, named duneons plus the
			// template path, at the site.
			assertEquals(1, world.templates.size(), name);
			assertEquals(new ResourceLocation("duneons", template), world.templates.get(0).name);
			assertEquals(site, world.templates.get(0).pos);
		});
	}

	@Test
	void giveGivesARedstoneHeadAndSlashNpcPutsASlashInTheWorld() {
		// The message alone, from a player with no menu open, does nothing.
		Game bare = new Game();
		DuneonsMod.PACKET_HANDLER.sendToServer(new HiddenitemsmenuGui.ButtonPressedMessage(1, 0, 64, 0));
		DuneonsMod.PACKET_HANDLER.sendToServer(new HiddenitemsmenuGui.ButtonPressedMessage(2, 0, 64, 0));
		// Every main inventory slot stays empty and no entity appears.
		assertTrue(bare.player.field_71071_by.field_70462_a.stream().allMatch(ItemStack::func_190926_b));
		assertTrue(bare.world.getEntities().isEmpty());
		Game game = openContentMenu();
		click("Hidden content");
		click("Give!");
		List<ItemStack> heads = game.player.field_71071_by.field_70462_a.stream().filter(s -> !s.func_190926_b()).collect(Collectors.toList());
		assertEquals(1, heads.size());
		assertSame(RedstoneheadBlock.block.func_199767_j(), heads.get(0).func_77973_b());
		assertEquals(1, heads.get(0).func_190916_E());
		// The head reaches the server player only; the client player's inventory stays empty.
		assertTrue(game.clientPlayer.field_71071_by.field_70462_a.stream().allMatch(ItemStack::func_190926_b));
		click("Slash NPC");
		// The slash is spawned in the server world alone, at the content block's coordinates.
		assertTrue(game.clientWorld.getEntities().isEmpty());
		List<Entity> spawned = game.world.getEntities();
		assertEquals(1, spawned.size());
		assertTrue(spawned.get(0) instanceof SlashEntity.CustomEntity);
		assertSame(SlashEntity.entity, spawned.get(0).func_200600_R());
		assertEquals(Arrays.asList(10.0, 64.0, -20.0),
				Arrays.asList(spawned.get(0).func_226277_ct_(), spawned.get(0).func_226278_cu_(), spawned.get(0).func_226281_cx_()));
	}

	@Test
	void eachWindowOpensLaysOutItsButtonsDrawsAndCloses() {
		Game.load();
		// Six window factories, one for each container name listed below.
		assertEquals(6, ScreenManager.FACTORIES.size());
		for (String name : Arrays.asList("contentmenu_1", "info", "structuregui", "hiddenitemsmenu", "infoupdates", "buglist"))
			assertTrue(ScreenManager.FACTORIES.containsKey(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("duneons", name))), name);
		openContentMenu();
		Map<Class<?>, String[]> windows = new LinkedHashMap<>();
		windows.put(Contentmenu1GuiWindow.class, new String[]{"Day", "Structure", "Hidden content", "Info", "Night", "List Changes"});
		windows.put(StructureguiGuiWindow.class, new String[]{"Back", "Next", "Spawn", "Spawn", "Spawn"});
		windows.put(HiddenitemsmenuGuiWindow.class, new String[]{"Back", "Give!", "Slash NPC"});
		windows.put(InfoGuiWindow.class, new String[]{"Back"});
		windows.put(InfoupdatesGuiWindow.class, new String[]{"Open bag list", "Back"});
		windows.put(BuglistGuiWindow.class, new String[]{"Back"});
		// The button clicked from the content menu to reach each window, in the same order as
		// windows; null stands for the content menu itself, which is already open.
		String[] way = {null, "Structure", "Hidden content", "Info", "List Changes", "Open bag list"};
		int i = 0;
		for (Map.Entry<Class<?>, String[]> window : windows.entrySet()) {
			if (way[i] != null) {
				openContentMenu();
				// The bug list is reached only through the updates window, so List Changes is
				// clicked first.
				if (window.getKey() == BuglistGuiWindow.class)
					click("List Changes");
				click(way[i]);
			}
			// Advances in step with the map's insertion order.
			i++;
			Screen screen = screen();
			assertEquals(window.getKey(), screen.getClass());
			assertEquals(Arrays.asList(window.getValue()), buttons(screen).stream().map(b -> b.func_230458_i_().getString()).collect(Collectors.toList()));
			// Every button lies on the 427 by 240 window, laid out from the centred origin.
			for (Button b : buttons(screen))
				assertTrue(b.field_230690_l_ > -100 && b.field_230690_l_ < 427 && b.field_230691_m_ >= 0 && b.field_230691_m_ < 240, b.func_230458_i_().getString());
			// Renders with the mouse at 0, 0 and runs one tick; neither may fail.
			screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
			screen.func_231023_e_();
			// Key 256 is GLFW's Escape; the window must handle it and close, leaving no current
			// screen.
			assertTrue(screen.func_231046_a_(256, 0, 0));
			assertNull(screen());
		}
	}
}
