/*
 * Checks the start-up, the config settings, command logging and the server-level commands. Each
 * test starts from an empty plugins folder, so the first start writes the default config. Tests
 * that change the config either write it before the first run or rewrite it and then use /re
 * reload.
 */
package com.zennolor.ressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Jobs 1, 2, 3, 54 to 59: the start, the settings, logging and /last, and the server commands.
 */
class StartTest extends ServerTest {

	@Test
	void loadsThePluginAndAnswersPing() throws Exception {
		// The op flag on join makes alice an op, which the settings test's info line also shows.
		String out = run("join alice op", "chat alice /ping", "chat alice /nosuchcommand");
		assertTrue(out.contains("alice> Pong"), out);
		// An unknown command is answered exactly once.
		assertEquals(1, lines(out, "alice> Unknown command").size(), out);
		assertTrue(read("plugins/rEssentials/config.properties").contains("default-stack-size=64"));
	}

	@Test
	void settingsComeFromConfigProperties() throws Exception {
		// The config disables /ping, sets the stack size to 10, colours the player name, turns
		// classic mode on and sets a broadcast format.
		write("plugins/rEssentials/config.properties", "disabled-commands=/ping\ndefault-stack-size=10\nplayer-color=&a\nclassic-mode=true\nbroadcast-format=&e<%player> %msg\n");
		String out = run("join alice", "join bob", "chat alice /ping", "chat alice /i stone", "info alice", "chat alice /say hey", "chat alice /kick bob");
		assertTrue(out.contains("alice> Unknown command\n"), out);
		// A disabled command is answered as unknown and is not logged as issued.
		assertFalse(out.contains("issued command /ping"), out);
		assertTrue(lines(out, "alice: ").get(0).contains("display \u00a7aalice\u00a7f op"), out);
		assertTrue(lines(out, "alice: ").get(0).endsWith("[0:STONE x10]"), out);
		// /say uses the broadcast format, and the message keeps its trailing space.
		assertTrue(out.contains("\n\u00a7e<alice> hey \n"), out);
		assertTrue(out.contains("\n\u00a7ealice kicked bob\n"), out);
		// Keys missing from a written config are added with their defaults.
		assertTrue(read("plugins/rEssentials/config.properties").contains("custom-drops=false"));
	}

	@Test
	void handledCommandsAreLoggedAndLastNeedsItsNode() throws Exception {
		// Bob's group grants only ressentials.heal.own.
		write("plugins/Permissions/permissions.properties", "user.bob=guest\ngroup.guest=ressentials.heal.own\n");
		String out = run("join bob", "chat bob /heal", "chat bob /last");
		assertTrue(out.contains("bob> \u00a7eHealed!\nbob issued command /heal\n"), out);
		// The refusal is the last thing printed, so a refused /last is not logged as issued.
		assertTrue(out.endsWith("bob> \u00a7cYou dont have permissions to use this command!\n"), out);
	}

	@Test
	void lastRunsTheLatestCommandAgainWithoutRecordingItself() throws Exception {
		// Alice heals, takes 5 damage, then runs /last twice. Both repeat /heal, giving three
		// Healed lines and health 20, which shows /last does not record itself as the latest
		// command.
		String out = run("join alice", "chat alice /heal", "damage alice 5", "chat alice /last", "chat alice /last", "info alice");
		assertTrue(lines(out, "alice: ").get(0).contains("health 20"), out);
		assertEquals(3, lines(out, "alice> \u00a7eHealed!").size(), out);
	}

	@Test
	void reloadDisablesAndEnablesThePlugins() throws Exception {
		String out = run("join alice", "chat alice /reload", "chat alice /ping");
		assertTrue(out.contains("rEssentials disabled\nrEssentials enabled\n"), out);
		// The order matters: the reply, then the log line, then a working /ping after the reload.
		assertTrue(out.contains("alice> \u00a7d[Server] Reloaded\nalice issued command /reload\nalice> Pong\n"), out);
	}

	@Test
	void reReloadReadsTheConfigAgain() throws Exception {
		// The first run starts the server with the default config, and the config is rewritten
		// while it runs.
		run("join alice");
		write("plugins/rEssentials/config.properties", "disabled-commands=/ping\n");
		// /re reload applies the new disabled-commands list, and an unknown /re subcommand is
		// refused.
		String out = run("chat alice /re reload", "chat alice /ping", "chat alice /re other");
		assertTrue(out.contains("alice> \u00a77rEssentials config reloaded\nalice issued command /re reload\nalice> Unknown command\n"), out);
		assertTrue(out.contains("alice> \u00a7cInvalid command\n"), out);
	}

	@Test
	void saveSavesAndStopKicksEveryoneAndStops() throws Exception {
		String out = run("join alice", "chat alice /save", "chat alice /stop Bye all");
		// Each world is saved in order, with a line before and after.
		assertTrue(out.contains("Saving world...\nSaved world...\nSaving world_nether...\nSaved world_nether...\n"), out);
		// The kick reason keeps a trailing space, and the plugin is disabled before the server
		// reports it has stopped.
		assertTrue(out.contains("alice was kicked: Bye all \nrEssentials disabled\nServer stopped\n"), out);
	}
}
