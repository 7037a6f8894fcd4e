package com.zennolor.ressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Jobs 1, 54, 56 and 59: the server loads rEssentials by its plugin.yml after Permissions, and its
 * listeners take what players type.
 */
class StartTest extends ServerTest {

	@Test
	void loadsThePluginAndAnswersPing() throws Exception {
		String out = run("join alice op", "chat alice /ping", "chat alice /nosuchcommand");
		assertTrue(out.contains("alice> Pong"), out);
		assertEquals(1, lines(out, "alice> Unknown command").size(), out);
		assertTrue(read("plugins/rEssentials/config.properties").contains("default-stack-size=64"));
	}

	@Test
	void lastRunsTheLatestCommandAgainWithoutRecordingItself() throws Exception {
		String out = run("join alice", "chat alice /heal", "damage alice 5", "chat alice /last", "chat alice /last", "info alice");
		assertTrue(lines(out, "alice: ").get(0).contains("health 20"), out);
		assertEquals(3, lines(out, "alice> \u00a7eHealed!").size(), out);
	}

	@Test
	void reloadDisablesAndEnablesThePlugins() throws Exception {
		String out = run("join alice", "chat alice /reload", "chat alice /ping");
		assertTrue(out.contains("rEssentials disabled\nrEssentials enabled\n"), out);
		assertTrue(out.contains("alice> \u00a7d[Server] Reloaded\nalice issued command /reload\nalice> Pong\n"), out);
	}
}
