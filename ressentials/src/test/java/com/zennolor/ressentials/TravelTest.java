/*
 * Checks the movement commands by moving players and then reading their world and position from
 * info lines. Players join at world 0.0 64.0 0.0, which is where /back and /tphere lead in these
 * traces. Warps, homes, spawns and jails are stored as world,x,y,z followed by two angles. Restart
 * and /re clear show which values come from the cache and which come from those files.
 */
package com.zennolor.ressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Jobs 20 to 32: teleports, back, homes, warps, spawns, worlds, top, loc and find; and the
 * locations that playerdata stores and caches.
 */
class TravelTest extends ServerTest {

	@Test
	void tpTphereTpallAndBack() throws Exception {
		// /tp takes alice to bob at 5 64 5, and /back returns her. /teleport carol bob moves carol
		// to bob, and /tphere brings bob to alice. Finally /tpall gathers everyone at alice's
		// spot, 20 64 20.
		String out = run("join alice", "join bob", "join carol", "move bob 5 64 5", "chat alice /tp bob", "info alice", "chat alice /back", "info alice",
				"chat alice /teleport carol bob", "info carol", "chat alice /tphere bob", "info bob", "move alice 20 64 20", "chat alice /tpall", "info bob", "info carol");
		// Each list holds that player's info lines in the order they were printed.
		List<String> alice = lines(out, "alice: "), bob = lines(out, "bob: "), carol = lines(out, "carol: ");
		assertTrue(alice.get(0).contains("world 5.0 64.0 5.0"), out);
		assertTrue(alice.get(1).contains("world 0.0 64.0 0.0"), out);
		assertTrue(carol.get(0).contains("world 5.0 64.0 5.0"), out);
		assertTrue(bob.get(0).contains("world 0.0 64.0 0.0"), out);
		assertTrue(bob.get(1).contains("world 20.0 64.0 20.0") && carol.get(1).contains("world 20.0 64.0 20.0"), out);
	}

	@Test
	void homesOfOnlineAndOfflinePlayers() throws Exception {
		// /sethome bob stores bob's own position, 9 64 9, while he is online. /home bob then reads
		// it after he has quit.
		String out = run("join alice", "join bob", "move alice 7 64 7", "chat alice /sethome", "move bob 9 64 9", "chat alice /sethome bob", "quit bob",
				"move alice 0 64 0", "chat alice /home", "info alice", "chat alice /home bob", "info alice", "chat alice /home nobody");
		assertTrue(lines(out, "alice: ").get(0).contains("world 7.0 64.0 7.0"), out);
		assertTrue(lines(out, "alice: ").get(1).contains("world 9.0 64.0 9.0"), out);
		assertTrue(out.contains("alice> \u00a7cnobody is not owning a home\n"), out);
	}

	@Test
	void warpsAreCreatedListedUsedAndDeleted() throws Exception {
		// This creates three warps, lists them, and uses the start "sh". It then recreates shop at
		// 50 64 50, which overwrites it. Bob is sent to mine, and shop is deleted.
		String out = run("join alice", "join bob", "move alice 5 64 5", "chat alice /warp create shop", "move alice 6 64 6", "chat alice /warp create mine",
				"chat alice /warp create hub", "chat alice /warp", "move alice 0 64 0", "chat alice /warp sh", "info alice", "move alice 50 64 50",
				"chat alice /warp create shop", "move alice 0 64 0", "chat alice /warp shop", "info alice", "chat alice /warp player bob mine", "info bob",
				"chat alice /warp delete shop", "chat alice /warp shop");
		// The lines between the warp list heading and its log line are counted, and there is one
		// per warp.
		assertEquals(3, out.split("alice> \u00a7aWarps:\n")[1].split("alice issued command /warp\n")[0].split("\n").length, out);
		assertTrue(lines(out, "alice: ").get(0).contains("world 5.0 64.0 5.0"), out);
		// The recreated shop points to the new spot, not the first one.
		assertTrue(lines(out, "alice: ").get(1).contains("world 50.0 64.0 50.0"), out);
		assertTrue(lines(out, "bob: ").get(0).contains("world 6.0 64.0 6.0"), out);
		assertTrue(out.endsWith("alice> \u00a7cWarp dosnt exist\nalice issued command /warp shop\n"), out);
	}

	@Test
	void setspawnSpawnAndJoin() throws Exception {
		// world_n resolves to world_nether, where no spawn was stored, so alice lands at 0 64 0.
		// /j world takes her to the spawn stored for world.
		String out = run("join alice", "move alice 3 64 3", "chat alice /setspawn", "move alice 0 64 0", "chat alice /spawn", "info alice",
				"chat alice /spawn world_n", "info alice", "chat alice /j world", "info alice");
		List<String> alice = lines(out, "alice: ");
		assertTrue(alice.get(0).contains("world 3.0 64.0 3.0"), out);
		assertTrue(alice.get(1).contains("world_nether 0.0 64.0 0.0"), out);
		assertTrue(alice.get(2).contains("world 3.0 64.0 3.0"), out);
	}

	@Test
	void topLocAndFind() throws Exception {
		// With stone at 0 70 0, /top puts alice at y 71, just above it. /find either points the
		// compass at bob or at typed coordinates.
		String out = run("join alice", "join bob", "place alice 0 70 0 stone", "chat alice /top", "info alice", "chat alice /loc 5 70 -3", "info alice",
				"chat alice /find bob", "info alice", "chat alice /find 1 2 3", "info alice");
		List<String> alice = lines(out, "alice: ");
		assertTrue(alice.get(0).contains("world 0.0 71.0 0.0"), out);
		assertTrue(alice.get(1).contains("world 5.0 70.0 -3.0"), out);
		// None of the commands used here may be unknown.
		assertFalse(out.contains("Unknown command"), out);
		assertTrue(alice.get(2).contains("compass world 0.0 64.0 0.0"), out);
		assertTrue(alice.get(3).contains("compass world 1.0 2.0 3.0"), out);
	}

	@Test
	void storedLocationsKeepYawAndPitchAndNeedTheirWorld() throws Exception {
		// The info line shows yaw 90 and pitch 15 for "15.0,90.0", so the stored order is pitch,
		// then yaw. The lost warp's world does not exist, so it counts as missing.
		write("plugins/rEssentials/warps.properties", "w=world,1.5,64.0,-2.0,15.0,90.0\nlost=nowhere,0,64,0,0,0\n");
		String out = run("join alice", "chat alice /warp w", "info alice", "chat alice /sethome", "chat alice /setspawn", "chat alice /jail create cell",
				"chat alice /warp lost");
		assertTrue(lines(out, "alice: ").get(0).contains("world 1.5 64.0 -2.0 yaw 90.0 pitch 15.0"), out);
		assertTrue(out.endsWith("alice> \u00a7cWarp dosnt exist\nalice issued command /warp lost\n"), out);
		// /sethome, /setspawn and /jail create all write the position in the same stored format.
		assertTrue(read("plugins/rEssentials/data/alice.properties").contains("home=world,1.5,64.0,-2.0,15.0,90.0"));
		assertTrue(read("plugins/rEssentials/spawns.properties").contains("world=world,1.5,64.0,-2.0,15.0,90.0"));
		assertTrue(read("plugins/rEssentials/jails.properties").contains("cell=world,1.5,64.0,-2.0,15.0,90.0"));
		// Cleared caches force the second run to read home, spawn and jail back from the files.
		restart();
		out = run("join alice", "chat alice /home", "info alice", "move alice 0 64 0", "chat alice /spawn", "info alice", "join bob", "chat alice /jail bob cell", "info bob");
		assertTrue(lines(out, "alice: ").get(0).contains("world 1.5 64.0 -2.0 yaw 90.0 pitch 15.0"), out);
		assertTrue(lines(out, "alice: ").get(1).contains("world 1.5 64.0 -2.0 yaw 90.0 pitch 15.0"), out);
		assertTrue(lines(out, "bob: ").get(0).contains("world 1.5 64.0 -2.0 yaw 90.0 pitch 15.0"), out);
	}

	@Test
	void cachedWarpsLastUntilReClear() throws Exception {
		// Using shop once leaves it in the cache.
		run("join alice", "chat alice /warp create shop", "chat alice /warp shop");
		// The warps file is emptied while the server runs.
		write("plugins/rEssentials/warps.properties", "");
		String out = run("chat alice /warp shop", "chat alice /re clear", "chat alice /warp shop");
		assertTrue(out.startsWith("alice> \u00a77You warped to shop\n"), out);
		// After /re clear, the lookup reads the emptied file, so shop is gone.
		assertTrue(out.endsWith("alice> \u00a77rEssentials cache cleared\nalice issued command /re clear\nalice> \u00a7cWarp dosnt exist\nalice issued command /warp shop\n"), out);
	}
}
