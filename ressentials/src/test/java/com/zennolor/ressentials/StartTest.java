package com.zennolor.ressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Jobs 1 and 59: the server loads rEssentials by its plugin.yml after Permissions, and its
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
}
