/*
 * Checks mod-wide wiring after the mod loads: the order and icons of the five creative tabs, the
 * ordering of mod elements by sort id, a block item that needs its block holder filled before the
 * item is built, and a procedure that, given no dependencies, only logs a warning. Every test
 * loads the mod through Game, and the load is shared; the last test builds a new Game so that the
 * server state it checks belongs to that test alone.
 */
package net.rennonor.dungeons_lite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.rennonor.dungeons_lite.block.ContentBlockBlock;
import net.rennonor.dungeons_lite.block.SandbrickBlock;
import net.rennonor.dungeons_lite.item.MDEweaponsiconItem;
import net.rennonor.dungeons_lite.item.TotemItem;
import net.rennonor.dungeons_lite.item.Wizardarmor2Item;
import net.rennonor.dungeons_lite.itemgroup.ArmorItemGroup;
import net.rennonor.dungeons_lite.itemgroup.DungeonsItemGroup;
import net.rennonor.dungeons_lite.itemgroup.ForcreativeItemGroup;
import net.rennonor.dungeons_lite.itemgroup.ItemsItemGroup;
import net.rennonor.dungeons_lite.itemgroup.WeaponsItemGroup;
import net.rennonor.dungeons_lite.procedures.NigthProcedure;

class CoreTest {
	@Test
	void theFiveTabsComeInSortIdOrderWithTheIconsTheirClassesName() {
		Game.load();
		// Keeping only labels that start with "tab" drops the vanilla tabs, while the filtered
		// list keeps their relative order in GROUPS.
		List<ItemGroup> mine = ItemGroup.GROUPS.stream().filter(g -> g.func_78013_b().startsWith("tab")).collect(Collectors.toList());
		assertEquals(Arrays.asList(ItemsItemGroup.tab, ArmorItemGroup.tab, ForcreativeItemGroup.tab, WeaponsItemGroup.tab, DungeonsItemGroup.tab), mine);
		// Icons are compared by item identity; where the icon is a block, the block's item is
		// compared.
		assertSame(TotemItem.block, ItemsItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(Wizardarmor2Item.helmet, ArmorItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(ContentBlockBlock.block.func_199767_j(), ForcreativeItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(MDEweaponsiconItem.block, WeaponsItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(SandbrickBlock.block.func_199767_j(), DungeonsItemGroup.tab.func_78016_d().func_77973_b());
	}

	@Test
	void elementsComeInSortIdOrderAndBlockHoldersAreFilledBeforeItemSuppliersRun() {
		DuneonsMod mod = (DuneonsMod) Game.load().mod;
		List<DuneonsModElements.ModElement> elements = mod.elements.getElements();
		List<Integer> ids = elements.stream().map(e -> e.sortid).collect(Collectors.toList());
		List<Integer> sorted = new ArrayList<>(ids);
		// A null comparator sorts Integers in natural order, so equality with the original list
		// means the elements are held in ascending order.
		sorted.sort(null);
		assertEquals(sorted, ids);
		// A distinct count equal to the size means no two elements share a sort id, which makes
		// the ascending order strict.
		assertEquals(ids.size(), ids.stream().distinct().count(), "sort ids clash");
		// The block item was built by its supplier from the block holder: had the holder still been
		// null, the item would hold no block.
		BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("duneons:sandbrick"));
		assertSame(SandbrickBlock.block, item.func_179223_d());
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("duneons:sandbrick")), SandbrickBlock.block);
	}

	@Test
	void aProcedureMissingAKeyLogsItsWarningAndChangesNothing() {
		Game game = new Game();
		Map<String, Object> deps = new HashMap<>();
		try (Game.Warnings warnings = new Game.Warnings()) {
			NigthProcedure.executeProcedure(deps);
			// The list must hold exactly this one message, naming the missing key and the
			// procedure.
			assertEquals(Arrays.asList("Failed to load dependency entity for procedure Nigth!"), warnings.messages);
		}
		// The server's issued list stays empty, so the procedure acted on nothing after it warned.
		assertTrue(game.server.func_195571_aL().issued.isEmpty());
	}
}
