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
		server.run("join Alex 15.5 17 3 CREATIVE DIAMOND_SWORD Boat");
	}

	private String answer(String line) throws Exception {
		server.run(line);
		List<String> messages = server.getPlayer(line.split(" ")[0]).messages;
		return messages.get(messages.size() - 1);
	}

	@Test
	public void operatorGetsEachAnswer() throws Exception {
		server.run("op Steve");
		assertEquals("§a---------------------------------", answer("Steve /ic"));
		assertEquals("§cAlex§7 has §b15.5§7 /20 health.", answer("Steve /health Alex"));
		assertEquals("§cAlex§7 has §b17§7 /20 hunger.", answer("Steve /hunger Alex"));
		assertEquals("§cAlex§7 has §b3§7 experience levels.", answer("Steve /level Alex"));
		assertEquals("§bAlex§2 is online.", answer("Steve /status Alex"));
		assertEquals("§bPlayer§c is offline.", answer("Steve /status Herobrine"));
		assertEquals("§cAlex§7 is in §bCREATIVE§7 gamemode.", answer("Steve /gamemodeinfo Alex"));
		assertEquals("§cAlex§7's current item in hand is §bDIAMOND_SWORD", answer("Steve /iteminhand Alex"));
		assertEquals("§cAlex§7 is currently in §bBoat", answer("Steve /vehicle Alex"));
	}

	@Test
	public void permissionCoversItsCommandOnly() throws Exception {
		assertEquals("/LEVEL <player>", answer("Alex /LEVEL Steve"));
		server.run("perm Alex ic.level");
		assertEquals("§cSteve§7 has §b0§7 experience levels.", answer("Alex /level Steve"));
		assertEquals("/health <player>", answer("Alex /health Steve"));
	}

	@Test
	public void joiningPlayerIsGreeted() {
		assertEquals("§aHello, §bSteve§a, please read the rules and enjoy your stay!", server.getPlayer("Steve").messages.get(0));
	}
}
