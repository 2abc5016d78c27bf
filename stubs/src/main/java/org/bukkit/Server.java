// Stand-in for a Bukkit server: loads the plugin by its plugin.yml and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Map<String, String>> commands;
	private final JavaPlugin plugin;

	public Server() throws Exception {
		// Each new Server silently replaces the static one, whereas Bukkit.setServer throws once a
		// server is already set.
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.equals("stop"); ) {
			server.run(line);
		}
		server.plugin.onDisable();
	}

	public Player getPlayer(String name) {
		// This matches only the exact name, ignoring case, unlike Bukkit servers, which also
		// accept a name prefix.
		return players.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void run(String line) throws Exception {
		String[] words = line.split("\\s+");
		if (words[0].equals("join")) {
			Player player = new Player(words.length == 2 ? new String[] {words[1], "20", "20", "0", "SURVIVAL", "AIR"}
					: Arrays.copyOfRange(words, 1, words.length));
			players.put(words[1].toLowerCase(), player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("op")) {
			getPlayer(words[1]).op = true;
		} else if (words[0].equals("perm")) {
			getPlayer(words[1]).permissions.add(words[2]);
		} else if (words.length > 1 && words[1].startsWith("/")) {
			Player player = getPlayer(words[0]);
			String label = words[1].substring(1);
			Map<String, String> command = commands.get(label.toLowerCase());
			try {
				if (command == null) {
					player.sendMessage("Unknown command.");
				} else if (!plugin.onCommand(player, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 2, words.length))) {
					player.sendMessage(command.get("usage").replace("<command>", label));
				}
			} catch (RuntimeException e) {
				player.sendMessage("An internal error occurred while attempting to perform this command");
				e.printStackTrace();
			}
		}
	}
}
