package com.zennolor.ressentials;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Jobs 6 and 7: /msg and /reply.
 */
class ChatTest extends ServerTest {

	@Test
	void msgWhispersAndReplyWhispersToTheSamePlayer() throws Exception {
		String out = run("join alice", "join bob", "chat bob /afk", "chat alice /msg bob hi there", "chat alice /r and again");
		assertTrue(out.contains("alice> \u00a7cbob is AFK. Do not expect an answer\nbob> \u00a77alice whispered hi there \n"), out);
		assertTrue(out.contains("bob> \u00a77alice whispered and again \n"), out);
	}
}
