package com.zennolor.ressentials;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Jobs 49 and 53: /repair and /kit.
 */
class ItemTest extends ServerTest {

	@Test
	void repairMendsTheItemInHand() throws Exception {
		String out = run("join alice", "chat alice /repair", "hold alice diamond_sword 0", "chat alice /repair", "hold alice diamond_sword 50", "info alice",
				"chat alice /repair", "info alice");
		assertTrue(out.contains("alice> \u00a7cCant repair air!\n"), out);
		assertTrue(out.contains("alice> \u00a7cCant repair repaired thingys!\n"), out);
		assertTrue(lines(out, "alice: ").get(0).endsWith("[0:DIAMOND_SWORD x1 damage 50]"), out);
		assertTrue(lines(out, "alice: ").get(1).endsWith("[0:DIAMOND_SWORD x1]"), out);
	}

	@Test
	void kitGivesItsItemsAndListsTheKits() throws Exception {
		write("plugins/rEssentials/kit.properties", "tools=stone:64,torch:16\n");
		String out = run("join alice", "chat alice /kit tools", "chat alice /kit", "info alice");
		assertTrue(lines(out, "alice: ").get(0).endsWith("[0:STONE x64, 1:TORCH x16]"), out);
		assertTrue(out.contains("alice> \u00a78Kits:\nalice> tools\n"), out);
	}
}
