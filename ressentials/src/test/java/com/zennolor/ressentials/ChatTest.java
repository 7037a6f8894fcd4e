package com.zennolor.ressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * Jobs 6, 7, 17, 38 to 42, 60 and 61: messages, mute, who, afk, nicks, broadcasts, chat and joins.
 */
class ChatTest extends ServerTest {

	@Test
	void msgWhispersAndReplyWhispersToTheSamePlayer() throws Exception {
		// Bob goes AFK first, so alice's whisper draws the AFK warning. The /r names nobody, yet
		// the second assert requires it to reach bob.
		String out = run("join alice", "join bob", "chat bob /afk", "chat alice /msg bob hi there", "chat alice /r and again");
		// The AFK warning goes to the sender before bob's whisper line. The trailing space after
		// "hi there" is part of the expected text, so a change in how arguments are joined breaks
		// the match.
		assertTrue(out.contains("alice> \u00a7cbob is AFK. Do not expect an answer\nbob> \u00a77alice whispered hi there \n"), out);
		assertTrue(out.contains("bob> \u00a77alice whispered and again \n"), out);
	}

	@Test
	void aMutedPlayersChatIsCancelled() throws Exception {
		// The same /mute with no reason, typed a second time, lifts the mute, so the final "again"
		// reaches alice as ordinary chat.
		String out = run("join alice", "join bob", "chat alice /mute bob spam", "chat bob hello", "chat alice /mute bob", "chat bob again");
		assertTrue(out.contains("bob> \u00a74You have been muted for spam \n"), out);
		assertTrue(out.contains("bob> \u00a77You are muted\n"), out);
		// "hello" must appear nowhere, not even on the console.
		assertFalse(out.contains("hello"), out);
		// This is bob's line as alice sees it in the default message format, with his group and
		// world filled in.
		assertTrue(out.contains("\nalice> [ \u00a7f- default \u00a7f- ] \u00a7f<world> \u00a7f\u00a7fbob\u00a7f: \u00a7fagain\n"), out);
	}

	@Test
	void afkIsAnnouncedAndMarkedInWho() throws Exception {
		String out = run("join alice", "join bob", "chat alice /afk", "chat bob /who", "chat alice /afk");
		assertTrue(out.contains("\n\u00a77alice went AFK\n"), out);
		// The AFK mark sits directly before the name, with no space, and names are listed alice
		// then bob, separated by a comma and a space.
		assertTrue(out.contains("bob> \u00a7aThere are \u00a722\u00a7a of \u00a7220\u00a7a players online.\nbob> [AFK]alice, bob\n"), out);
		assertTrue(out.contains("\n\u00a77alice is not AFK now\n"), out);
	}

	@Test
	void whoisShowsOnlineAndOfflinePlayers() throws Exception {
		// Carol never joined, so her /whois has to take the offline path and report Online as
		// false.
		String out = run("join alice", "join bob", "move bob 5 64 7", "chat alice /whois bob", "chat alice /whois carol");
		assertTrue(out.contains("alice> \u00a72 - \u00a7aIp: 127.0.0.3:25565\n"), out);
		assertTrue(out.contains("alice> \u00a72 - \u00a7aLocation: In world at X: 5 Y: 64 Z: 7\n"), out);
		assertTrue(out.contains("alice> \u00a7aInfo for \u00a72carol\nalice> \u00a72 - \u00a7aOnline: \u00a74false\n"), out);
	}

	@Test
	void aNickIsTheDisplayNameAlsoAtTheNextJoin() throws Exception {
		String out = run("join alice", "join bob", "chat alice /nick Bobby bob", "info bob");
		// The caches and the console are dropped, so the next run starts a new server and must
		// read bob's nick back from his saved data.
		restart();
		out += run("join bob", "info bob", "chat bob /nick reset", "info bob");
		// The three info lines come before the restart, after the rejoin, and after /nick reset,
		// which brings back the coloured plain name.
		assertTrue(lines(out, "bob: ").get(0).contains("display Bobby op"), out);
		assertTrue(lines(out, "bob: ").get(1).contains("display Bobby op"), out);
		assertTrue(lines(out, "bob: ").get(2).contains("display \u00a7fbob\u00a7f op"), out);
	}

	@Test
	void broadcastGoesToEveryoneInItsFormat() throws Exception {
		String out = run("join alice", "join bob", "chat alice /broadcast Hello &aAll");
		// The & codes are turned into colours, and the text is printed once unprefixed and then to
		// alice and bob in join order.
		assertTrue(out.contains("\n\u00a7d[alice] Hello \u00a7aAll \nalice> \u00a7d[alice] Hello \u00a7aAll \nbob> \u00a7d[alice] Hello \u00a7aAll \n"), out);
	}

	@Test
	void chatTakesThePrefixGroupAndSuffixIntoItsFormat() throws Exception {
		// The user suffix "!" beats the group suffix "-", as the expected line shows.
		write("plugins/Permissions/permissions.properties", "user.bob=vip\ngroup.vip=ressentials.*\ngroup.vip.prefix=[100%] \ngroup.vip.suffix=-\nuser.bob.suffix=!\n");
		write("plugins/rEssentials/config.properties", "message-format=%prefix|%group|%suffix|%world|%player: &a%msg\n");
		// The message holds a literal %, and so does the vip prefix, so neither may be taken as a
		// placeholder.
		String out = run("join bob", "chat bob 50% off");
		assertTrue(out.contains("\n[100%] |vip|!|world|\u00a7fbob\u00a7f: \u00a7a50% off\n"), out);
	}

	@Test
	void aNewPlayerIsAnnouncedAndSentToTheStoredSpawn() throws Exception {
		String out = run("join alice", "move alice 3 64 3", "chat alice /setspawn", "join bob", "info bob", "quit bob", "join bob");
		// Bob joins twice, but only the first join counts as new, so the notice appears exactly
		// once.
		assertEquals(1, lines(out, "\u00a7d[Server] It seems like bob is new to the server!").size(), out);
		assertTrue(lines(out, "bob: ").get(0).contains("world 3.0 64.0 3.0"), out);
	}

	@Test
	void aDataFileNameMayNotLeaveTheDataFolder() throws Exception {
		// The rejected name surfaces as an exception while the command event is passed on. The
		// next /nick still works and creates a file for carol, who is offline.
		String out = run("join alice", "chat alice /nick Evil ../../escape", "chat alice /nick Fine carol");
		assertTrue(out.contains("Could not pass event PLAYER_COMMAND_PREPROCESS: java.lang.IllegalArgumentException: Invalid player name: ../../escape\n"), out);
		// This is the path "../../escape" would reach from the data folder.
		assertFalse(new File("plugins/escape.properties").exists());
		assertTrue(read("plugins/rEssentials/data/carol.properties").contains("nick=Fine"));
	}
}
