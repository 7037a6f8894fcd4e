/*
 * Checks the item commands by giving, picking up and mending items, then reading the inventories
 * from info lines. Inventories print as slot:MATERIAL with an optional :data value, xCOUNT, and a
 * damage value when there is one. This shows how each typed name, id, data keyword and amount was
 * resolved. The default stack size is 64, because nothing here writes a config.
 */
package com.zennolor.ressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Jobs 4, 5, 48 to 50 and 53: give and item with their name parsing, creative, repair, stack and kit.
 */
class ItemTest extends ServerTest {

	@Test
	void repairMendsTheItemInHand() throws Exception {
		// /repair runs three times: on an empty hand, on an undamaged sword (damage 0), and on a
		// sword with damage 50, with info taken before and after the last one.
		String out = run("join alice", "chat alice /repair", "hold alice diamond_sword 0", "chat alice /repair", "hold alice diamond_sword 50", "info alice",
				"chat alice /repair", "info alice");
		assertTrue(out.contains("alice> \u00a7cCant repair air!\n"), out);
		assertTrue(out.contains("alice> \u00a7cCant repair repaired thingys!\n"), out);
		assertTrue(lines(out, "alice: ").get(0).endsWith("[0:DIAMOND_SWORD x1 damage 50]"), out);
		// A fully mended item prints with no damage part.
		assertTrue(lines(out, "alice: ").get(1).endsWith("[0:DIAMOND_SWORD x1]"), out);
	}

	@Test
	void kitGivesItsItemsAndListsTheKits() throws Exception {
		// A kit is a comma-separated list of item:amount pairs.
		write("plugins/rEssentials/kit.properties", "tools=stone:64,torch:16\n");
		// /kit with no name lists the kits instead of giving one.
		String out = run("join alice", "chat alice /kit tools", "chat alice /kit", "info alice");
		assertTrue(lines(out, "alice: ").get(0).endsWith("[0:STONE x64, 1:TORCH x16]"), out);
		assertTrue(out.contains("alice> \u00a78Kits:\nalice> tools\n"), out);
	}

	@Test
	void giveTakesNamesDataAndKeywords() throws Exception {
		// The inputs cover name:data with an amount, and id:data with none. They also cover a
		// two-word name with an amount, the joined name, a data keyword, doubleslab and a bare
		// name.
		String out = run("join alice", "join bob", "chat alice /give bob wool:14 3", "chat alice /give bob 35:5", "chat alice /give bob diamond sword 2",
				"chat alice /give bob diamondsword", "chat alice /give bob redwool 1", "chat alice /give bob doubleslab 1", "chat alice /give bob brick", "info bob");
		assertTrue(out.contains("alice> \u00a77You gave bob 3 wool\nbob> \u00a77alice gave you 3 wool\n"), out);
		// 35:5 becomes WOOL:5, so numeric ids resolve. "diamond sword 2" gives x2, so the last
		// word is taken as the amount. Inputs without an amount give a full 64.
		assertTrue(lines(out, "bob: ").get(0).endsWith("[0:WOOL:14 x3, 1:WOOL:5 x64, 2:DIAMOND_SWORD x2, 3:DIAMOND_SWORD x64, 4:WOOL:14 x1, 5:DOUBLE_STEP x1, 6:BRICK x64]"), out);
	}

	@Test
	void dataKeywordsGiveTheirDataValues() throws Exception {
		String out = run("join alice", "chat alice /i redwool 1", "chat alice /i redwood 1", "chat alice /i birchsapling 1", "chat alice /i woodslab 1",
				"chat alice /i reddye 1", "chat alice /i mossybrick 1", "chat alice /i doublewoodslab 1", "chat alice /i netherbrick 1", "info alice");
		// Each keyword sets both the material and its data value, for example redwool gives WOOL
		// with data 14.
		assertTrue(lines(out, "alice: ").get(0).endsWith("[0:WOOL:14 x1, 1:LOG:1 x1, 2:SAPLING:2 x1, 3:STEP:2 x1, 4:INK_SACK:1 x1, 5:SMOOTH_BRICK:1 x1, 6:DOUBLE_STEP:2 x1, 7:NETHER_BRICK x1]"), out);
	}

	@Test
	void badNamesDataAndAmountsGiveNothing() throws Exception {
		// wool:300 and nothing:1 both fail as "Invalid item!", which makes the count 2. zzz is an
		// unknown name, "stone x" has a bad amount, and nobody is not online.
		String out = run("join alice", "join bob", "chat alice /give bob wool:300", "chat alice /give bob nothing:1", "chat alice /give bob zzz",
				"chat alice /give bob stone x", "chat alice /give nobody stone", "info bob");
		assertEquals(2, lines(out, "alice> \u00a7cInvalid item!").size(), out);
		assertTrue(out.contains("alice> \u00a7cInvalid item zzz\n"), out);
		assertTrue(out.contains("alice> \u00a7cInvalid amount or item\n"), out);
		assertTrue(out.contains("alice> \u00a7cPlayer does not exist!\n"), out);
		// None of the failed gives put anything in bob's inventory.
		assertTrue(lines(out, "bob: ").get(0).endsWith("inventory []"), out);
	}

	@Test
	void itemGivesTheSenderTheAmountOrTheDefaultStack() throws Exception {
		// Without an amount, /item gives the default stack of 64.
		String out = run("join alice", "chat alice /i stone 5", "chat alice /item torch", "info alice");
		assertTrue(lines(out, "alice: ").get(0).endsWith("[0:STONE x5, 1:TORCH x64]"), out);
	}

	@Test
	void aCreativePlayerPicksNothingUpAndTheItemGoes() throws Exception {
		// In creative mode the pickup must leave alice's inventory empty and remove the item from
		// the world. The first /cr switches her back, and /cr bob sets bob's mode instead of hers.
		String out = run("join alice", "join bob", "chat alice /creative", "pickup alice stone", "info alice", "world world", "chat alice /cr",
				"pickup alice stone", "chat alice /cr bob", "info alice", "info bob");
		assertTrue(lines(out, "alice: ").get(0).contains(" CREATIVE ") && lines(out, "alice: ").get(0).endsWith("inventory []"), out);
		// No entities remain, so the picked-up stone was removed, not left on the ground.
		assertTrue(out.contains("world: time 0 storm false thunder false entities []\n"), out);
		assertTrue(lines(out, "alice: ").get(1).contains(" SURVIVAL ") && lines(out, "alice: ").get(1).endsWith("[0:STONE x1]"), out);
		assertTrue(lines(out, "bob: ").get(0).contains(" CREATIVE "), out);
	}

	@Test
	void stackRefillsEveryStack() throws Exception {
		String out = run("join alice", "hold alice diamond_sword 50", "chat alice /i stone 3", "chat alice /i redwool 2", "chat alice /stack", "info alice");
		// Stacks of stone and red wool are filled to 64, while the sword stays at x1.
		assertTrue(lines(out, "alice: ").get(0).endsWith("[0:DIAMOND_SWORD x1, 1:STONE x64, 2:WOOL:14 x64]"), out);
	}
}
