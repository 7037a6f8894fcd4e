/*
 * Checks world commands through "world NAME" snapshots, which print the time, storm, thunder and
 * entity list, and "block" actions, which print one material per line. Hits, clicks, places and
 * breaks act on blocks directly. The health bar is checked on a player built outside any server.
 */
package com.zennolor.ressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/**
 * Jobs 33 to 37, 43 to 47, 51, 52, 63 and 64: time, weather, spawning, trees, lightning,
 * experience, insta, the replacer, custom drops and the health bar.
 */
class WorldTest extends ServerTest {

	@Test
	void timeDayAndNight() throws Exception {
		// This runs /time with a number, with no argument, then dusk and noon, then /night and
		// /day, taking a snapshot in between.
		String out = run("join alice", "chat alice /time 1234", "world world", "chat alice /time", "chat alice /time dusk", "world world",
				"chat alice /time noon", "chat alice /night", "world world", "chat alice /day", "world world");
		List<String> world = lines(out, "world: ");
		assertTrue(world.get(0).startsWith("world: time 1234 "), out);
		assertTrue(out.contains("alice> \u00a77Time is 1234 in your world\n"), out);
		// This snapshot follows /time and /time dusk. The next one follows /time noon and /night,
		// so 14000 is night's value.
		assertTrue(world.get(1).startsWith("world: time 12000 "), out);
		assertTrue(out.contains("alice> \u00a7cInvalid time\n"), out);
		assertTrue(world.get(2).startsWith("world: time 14000 "), out);
		assertTrue(world.get(3).startsWith("world: time 0 "), out);
	}

	@Test
	void weatherAndSun() throws Exception {
		// Thunder sets both storm and thunder, and rain sets storm alone. /sun and /weather sun
		// each clear both.
		String out = run("join alice", "chat alice /weather thunder", "world world", "chat alice /weather rain", "world world", "chat alice /sun",
				"world world", "chat alice /weather thunder", "chat alice /weather sun", "world world");
		List<String> world = lines(out, "world: ");
		assertTrue(world.get(0).contains("storm true thunder true"), out);
		assertTrue(world.get(1).contains("storm true thunder false"), out);
		assertTrue(world.get(2).contains("storm false thunder false"), out);
		assertTrue(world.get(3).contains("storm false thunder false"), out);
	}

	@Test
	void spawnmobSpawnitemGentreeAndStrike() throws Exception {
		// pig 2 spawns two, cave_spider spawns one, and dragon is refused. The tree is grown at
		// alice's spot, 0 64 0, and lightning strikes bob at 5 64 5.
		String out = run("join alice", "join bob", "move bob 5 64 5", "chat alice /spawnmob pig 2", "chat alice /spawnmob cave_spider",
				"chat alice /spawnmob dragon", "chat alice /spawnitem boat", "chat alice /spawnitem storagecart 2", "world world", "chat alice /gentree tree",
				"block world 0 64 0", "block world 0 67 0", "chat alice /strike bob");
		assertTrue(out.contains("alice> \u00a7cInvalid mob type!\n"), out);
		// Entities are listed in the order they were spawned.
		assertTrue(out.contains("entities [PIG, PIG, CAVE_SPIDER, Boat, StorageMinecart, StorageMinecart]\n"), out);
		// The blocks at y 64 and y 67 above the tree's spot are both LOG.
		assertTrue(out.contains("\nLOG\nLOG\n"), out);
		assertTrue(out.contains("Lightning strikes world 5.0 64.0 5.0 yaw 0.0 pitch 0.0\nalice> \u00a76Striked bob\n"), out);
	}

	@Test
	void experienceIsShownSetTakenAndGiven() throws Exception {
		// 50 given minus 20 taken leaves 30 for alice. Bob is set to 7 and given 3, which makes
		// 10.
		String out = run("join alice", "join bob", "chat alice /exp give 50", "chat alice /exp take 20", "chat alice /exp", "chat alice /exp set bob 7",
				"chat alice /exp give bob 3", "chat alice /exp bob", "chat alice /exp give x");
		assertTrue(out.contains("alice> \u00a7aYour experience is \u00a7230\n"), out);
		assertTrue(out.contains("alice> \u00a7abob's experience is \u00a7210\n"), out);
		assertTrue(out.contains("alice> \u00a7cInvalid amount\n"), out);
	}

	@Test
	void instaRemovesAHitBlockAndTheReplacerTurnsAClickedOne() throws Exception {
		String out = run("join alice", "hit alice 1 63 1", "chat alice /insta", "hit alice 2 63 2", "chat alice /repl gold block", "click alice 3 63 3",
				"chat alice /repl", "click alice 4 63 4", "block world 1 63 1", "block world 2 63 2", "block world 3 63 3", "block world 4 63 4");
		// The hit before /insta leaves stone at y 63, and the hit after it leaves air. The
		// two-word "gold block" turns the clicked block gold, and /repl with no argument stops
		// replacing, so the last click leaves stone.
		assertTrue(out.endsWith("STONE\nAIR\nGOLD_BLOCK\nSTONE\n"), out);
	}

	@Test
	void customDropsOnlyWhenTheSettingIsOn() throws Exception {
		// With custom-drops unset, the broken bookshelf drops nothing.
		String out = run("join alice", "place alice 1 64 1 bookshelf", "break alice 1 64 1", "world world");
		write("plugins/rEssentials/config.properties", "custom-drops=true\n");
		// With custom drops on, the bookshelf and snow block each drop themselves. The untouched
		// stone broken at 3 63 3 adds no item, so only two items are listed.
		out += run("chat alice /re reload", "place alice 1 64 1 bookshelf", "break alice 1 64 1", "place alice 2 64 2 snow_block", "break alice 2 64 2",
				"break alice 3 63 3", "block world 1 64 1", "world world");
		List<String> world = lines(out, "world: ");
		assertTrue(world.get(0).endsWith("entities []"), out);
		assertTrue(out.endsWith("AIR\nworld: time 0 storm false thunder false entities [Item(BOOKSHELF x1), Item(SNOW_BLOCK x1)]\n"), out);
	}

	@Test
	void healthBarHasTenMarksColouredByHealth() {
		// Each mark is two health points, rounded down, so 15 gives 7 coloured marks and 3 grey
		// ones. The colour is green at 20 and 15, yellow at 13 and red at 5. At 0 the red code is
		// still printed, followed by ten grey marks.
		assertEquals("[\u00a72||||||||||\u00a7f]", playerdata.getHealthBar(withHealth(20)));
		assertEquals("[\u00a72|||||||\u00a77|||\u00a7f]", playerdata.getHealthBar(withHealth(15)));
		assertEquals("[\u00a7e||||||\u00a77||||\u00a7f]", playerdata.getHealthBar(withHealth(13)));
		assertEquals("[\u00a74||\u00a77||||||||\u00a7f]", playerdata.getHealthBar(withHealth(5)));
		assertEquals("[\u00a74\u00a77||||||||||\u00a7f]", playerdata.getHealthBar(withHealth(0)));
	}

	/**
	 * The Player is built directly with the name "p" and two null arguments, so no server is
	 * running.
	 */
	private static Player withHealth(int health) {
		Player p = new Player("p", null, null);
		p.setHealth(health);
		return p;
	}
}
