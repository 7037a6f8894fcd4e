/*
 * Drives a scripted server from ServerTest with commands such as join, chat, move, damage and
 * info, then asserts on the text transcript that run returns. Expected player messages appear as
 * the player name, "> ", then the colour-coded text, and info lines are read in order by index.
 */
package com.zennolor.ressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Jobs 8 to 16, 18, 19 and 62: kicks, bans, logins, heal, kill, god mode, freezing and jails.
 */
class AdminTest extends ServerTest {

	@Test
	void godModeTakesNoDamage() throws Exception {
		// /god is toggled: while it is on, 5 damage leaves health at 20, and after the second /god
		// the same hit brings it down to 15.
		String out = run("join alice", "chat alice /god", "damage alice 5", "info alice", "chat alice /god", "damage alice 5", "info alice");
		List<String> info = lines(out, "alice: ");
		assertTrue(info.get(0).contains("health 20"), out);
		assertTrue(info.get(1).contains("health 15"), out);
	}

	@Test
	void everyThirdMoveOfAFrozenPlayerIsHeldBack() throws Exception {
		String out = run("join alice", "join bob", "chat alice /freeze bob", "move bob 1 64 1", "move bob 2 64 2", "move bob 3 64 3", "info bob",
				"move bob 4 64 4", "move bob 5 64 5", "move bob 6 64 6", "info bob", "break bob 0 63 0", "place bob 0 64 1 stone", "block world 0 63 0", "block world 0 64 1");
		List<String> info = lines(out, "bob: ");
		// Of the moves to 1, 2 and 3, the third is held back, leaving bob at 2; likewise 4, 5 and
		// 6 leave him at 5, and each held move sends one warning.
		assertTrue(info.get(0).contains("world 2.0 64.0 2.0"), out);
		assertTrue(info.get(1).contains("world 5.0 64.0 5.0"), out);
		assertEquals(2, lines(out, "bob> \u00a7bYou are frozen").size(), out);
		// The frozen player's break and place are both undone: the broken block is still STONE and
		// the placed spot is still AIR.
		assertTrue(out.endsWith("STONE\nAIR\n"), out);
	}

	@Test
	void aJailedPlayerStaysInJailUntilUnjailed() throws Exception {
		String out = run("join alice", "join bob", "move alice 10 64 10", "chat alice /jail create cell", "move alice 3 64 3", "chat alice /setspawn",
				"chat alice /jail bob cell griefing", "chat bob /spawn", "break bob 10 63 10", "block world 10 63 10", "damage bob 20", "respawn bob", "info bob",
				"chat alice /join world_nether", "chat alice /jail nobody", "chat alice /jail bob", "info bob", "chat alice /jail");
		List<String> info = lines(out, "bob: ");
		assertTrue(out.contains("bob> \u00a77You are jailed becuase: griefing"), out);
		assertTrue(out.contains("\nSTONE\n"), out);
		// Neither /spawn nor death and respawn moves bob away from the jail at 10 64 10, and
		// breaking the jail floor is cancelled.
		assertTrue(info.get(0).contains("world 10.0 64.0 10.0"), out);
		assertTrue(out.contains("alice> \u00a7cCould not find Player!"), out);
		// Unjailing with /jail bob sends him to the spawn set at 3 64 3, and /jail alone lists the
		// jails.
		assertTrue(info.get(1).contains("world 3.0 64.0 3.0"), out);
		assertTrue(out.contains("alice> \u00a78Jails:\nalice> cell\n"), out);
	}

	@Test
	void banipRefusesTheAddressUntilUnbanip() throws Exception {
		String out = run("join alice", "join bob", "join carol 2001:db8::5", "chat alice /banip carol", "quit carol", "join carol 2001:db8::5",
				"chat alice /banip bob", "quit bob", "join bob", "chat alice /unbanip 127.0.0.3", "join bob");
		// The IPv6 address is reported in the expanded form that Java prints,
		// 2001:db8:0:0:0:0:0:5.
		assertTrue(out.contains("alice> \u00a772001:db8:0:0:0:0:0:5 is banned\n"), out);
		assertTrue(out.contains("carol was refused: You are banned from this server!\n"), out);
		assertTrue(out.contains("alice> \u00a77127.0.0.3 is banned\n"), out);
		assertTrue(out.contains("bob was refused: You are banned from this server!\n"), out);
		assertTrue(out.endsWith("bob joined the game\n"), out);
	}

	@Test
	void kickAndKickallDisconnect() throws Exception {
		String out = run("join alice", "join bob", "join carol", "chat alice /kick", "chat alice /kick bob bye now", "chat alice /kick nobody", "chat alice /kickall",
				"join bob", "chat alice /kickall go away");
		assertTrue(out.contains("alice> \u00a7cUsage: /kick [Player] <Reason>\n"), out);
		assertTrue(out.contains("bob was kicked: bye now \n"), out);
		assertTrue(out.contains("alice> \u00a7cCould not find player\n"), out);
		assertTrue(out.contains("carol was kicked: Kicked from server!\n"), out);
		// Kick reasons are echoed with a trailing space, and kickall spares the sender and ends
		// with its own message.
		assertTrue(out.contains("bob was kicked: go away \nalice> \u00a77You are now forever alone...\n"), out);
		assertFalse(out.contains("alice was kicked"), out);
	}

	@Test
	void aBanReasonIsTheKickMessageAtLoginUntilUnban() throws Exception {
		// The config is written before run, so the config loaded at enable sees classic mode.
		write("plugins/rEssentials/config.properties", "classic-mode=true\n");
		String out = run("join alice", "join bob", "chat alice /ban bob griefing a lot", "join bob", "chat alice /ban carol", "join carol",
				"chat alice /unban bob", "join bob");
		assertTrue(out.contains("bob was kicked: Banned for griefing a lot \n"), out);
		assertTrue(out.contains("\n\u00a7eBanned player bob tried to login\n"), out);
		assertTrue(out.contains("bob was refused: Banned for griefing a lot \n"), out);
		// A ban with no reason falls back to the generic refusal text.
		assertTrue(out.contains("carol was refused: You are banned from this server!\n"), out);
		assertTrue(out.endsWith("bob joined the game\n"), out);
	}

	@Test
	void healRestoresAndKillKills() throws Exception {
		String out = run("join alice", "join bob", "damage bob 5", "chat alice /heal bob", "info bob", "damage alice 5", "chat alice /heal", "info alice",
				"chat alice /kill bob", "chat alice /slay");
		assertTrue(lines(out, "bob: ").get(0).contains("health 20 food 20"), out);
		assertTrue(lines(out, "alice: ").get(0).contains("health 20 food 20"), out);
		assertTrue(out.contains("bob died\nalice> \u00a74Killed bob\n"), out);
		// /slay with no target kills the sender.
		assertTrue(out.contains("alice died\n"), out);
	}
}
