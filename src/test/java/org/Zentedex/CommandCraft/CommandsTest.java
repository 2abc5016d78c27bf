/*
 * Checks the plugin's command replies by feeding console lines to the stub Server, which loads the
 * plugin through plugin.yml. Before each test, Steve joins with the default state. Alex joins with
 * health 15.5, hunger 17, level 3, CREATIVE mode, a DIAMOND_SWORD and a Boat. Each check runs one
 * sender's command and then reads the last message that sender received.
 */
package org.Zentedex.CommandCraft;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class CommandsTest {
	private Server server;

	@Before
	public void start() throws Exception {
		server = new Server();
		server.run("join Steve");
		// The words after the name are health, hunger, level, gamemode, item in hand and vehicle,
		// in that order.
		server.run("join Alex 15.5 17 3 CREATIVE DIAMOND_SWORD Boat");
	}

	/**
	 * The sender is the first word of the line. If the command sends nothing, this returns the
	 * sender's earlier message instead.
	 */
	private String answer(String line) throws Exception {
		server.run(line);
		List<String> messages = server.getPlayer(line.split(" ")[0]).messages;
		return messages.get(messages.size() - 1);
	}

	@Test
	public void operatorGetsEachAnswer() throws Exception {
		server.run("op Steve");
		assertEquals("---------------------------------", answer("Steve /ic"));
		assertEquals("Alex has 15.5 /20 health.", answer("Steve /health Alex"));
		assertEquals("Alex has 17 /20 hunger.", answer("Steve /hunger Alex"));
		assertEquals("Alex has 3 experience levels.", answer("Steve /level Alex"));
		assertEquals("Alex is online.", answer("Steve /status Alex"));
		assertEquals("Player is offline.", answer("Steve /status Herobrine"));
		assertEquals("Alex is in CREATIVE gamemode.", answer("Steve /gamemodeinfo Alex"));
		assertEquals("Alex's current item in hand is DIAMOND_SWORD", answer("Steve /iteminhand Alex"));
		assertEquals("Alex is currently in Boat", answer("Steve /vehicle Alex"));
		assertEquals("Steve is currently in no vehicle", answer("Steve /vehicle Steve"));
		assertEquals("/status <player>", answer("Steve /status"));
		for (String command : "health hunger level gamemodeinfo iteminhand vehicle".split(" ")) {
			assertEquals("/" + command + " <player>", answer("Steve /" + command + " Herobrine"));
		}
	}

	@Test
	public void permissionCoversItsCommandOnly() throws Exception {
		// Alex has no op and no permissions yet, so the reply is the usage line with the label as
		// typed, uppercase included.
		assertEquals("/LEVEL <player>", answer("Alex /LEVEL Steve"));
		server.run("perm Alex ic.level");
		// Steve's level is 0 because he joined with the default state.
		assertEquals("Steve has 0 experience levels.", answer("Alex /level Steve"));
		assertEquals("/health <player>", answer("Alex /health Steve"));
	}

	@Test
	public void joiningPlayerIsGreeted() {
		assertEquals("Hello, Steve, please read the rules and enjoy your stay!", server.getPlayer("Steve").messages.get(0));
	}
}
