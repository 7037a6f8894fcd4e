package com.zennolor.ressentials;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Job 31: /loc.
 */
class TravelTest extends ServerTest {

	@Test
	void locTeleportsToTheCoordinates() throws Exception {
		String out = run("join alice", "chat alice /loc 5 70 -3", "info alice");
		assertTrue(lines(out, "alice: ").get(0).contains("world 5.0 70.0 -3.0"), out);
		assertFalse(out.contains("Unknown command"), out);
	}
}
