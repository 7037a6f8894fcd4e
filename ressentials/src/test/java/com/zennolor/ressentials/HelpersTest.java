/*
 * Calls prop and the static lookups of rEssentials directly. A server is started only where online
 * players or loaded warps are needed. The cases pin down what defaults store, and which match wins
 * when an exact name and a start both fit.
 */
package com.zennolor.ressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * The rules of prop and of rEssentials's static helpers, which every command leans on.
 */
class HelpersTest extends ServerTest {

	@Test
	void propStoresTheDefaultsOfMissingKeysAndWritesItsFolders() {
		// Neither x nor y exists yet, so save has to create them.
		prop p = new prop("plugins/x/y/test.properties");
		p.load();
		assertEquals("b", p.getString("a", "b"));
		assertEquals(5, p.getInteger("n", 5));
		assertEquals(true, p.getBoolean("t", true));
		p.save("test");
		prop again = new prop("plugins/x/y/test.properties");
		again.load();
		// The default passed on the first read was stored, so the different defaults given here
		// are ignored.
		assertEquals("b", again.getString("a", "other"));
		assertEquals(5, again.getInteger("n", 7));
		assertEquals(true, again.getBoolean("t", false));
	}

	@Test
	void getPlayerMatchesTheWholeNameBeforeAStart() throws Exception {
		// Both names start with "alic". The exact match, ignoring case, wins for "alice", and the
		// shared start resolves to alicia.
		run("join alicia", "join Alice");
		assertEquals("Alice", rEssentials.getPlayer("alice").getName());
		assertEquals("alicia", rEssentials.getPlayer("alic").getName());
		assertNull(rEssentials.getPlayer("bob"));
	}

	@Test
	void trimColorTurnsAmpersandCodesIntoColours() {
		// &x is not a colour code and stays as typed.
		assertEquals("\u00a7ared \u00a7fwhite &x", rEssentials.trimColor("&ared &fwhite &x"));
	}

	@Test
	void getWarpAndGetWorldMatchWholeNamesThenStartsElseGiveTheTextBack() throws Exception {
		// "shop" is a start of "shopfront", so the exact name has to be preferred.
		write("plugins/rEssentials/warps.properties", "shopfront=world,0,64,0,0,0\nshop=world,0,64,0,0,0\n");
		// Running with no actions only starts the server, which loads the warps file.
		run();
		assertEquals("shop", rEssentials.getWarp("shop"));
		assertEquals("shopfront", rEssentials.getWarp("shopf"));
		assertEquals("mine", rEssentials.getWarp("mine"));
		assertEquals("world", rEssentials.getWorld("WORLD"));
		assertEquals("world_nether", rEssentials.getWorld("world_n"));
		// Matching ignores case, and an unknown name is handed back unchanged.
		assertEquals("end", rEssentials.getWorld("end"));
	}
}
