// Stand-in for the Bukkit API's Player; it keeps the messages it gets.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	public final Set<String> permissions = new HashSet<>();
	public boolean op;
	// The words typed after join.
	private final String[] state;

	public Player(String[] state) {
		this.state = state;
	}

	public String getDisplayName() {
		return state[0];
	}

	public double getHealth() {
		return Double.parseDouble(state[1]);
	}

	public int getFoodLevel() {
		return Integer.parseInt(state[2]);
	}

	public int getLevel() {
		return Integer.parseInt(state[3]);
	}

	public GameMode getGameMode() {
		return GameMode.valueOf(state[4]);
	}

	/**
	 * This gives the typed word as a String, unlike Bukkit, whose getItemInHand returns an
	 * ItemStack.
	 */
	public String getItemInHand() {
		return state[5];
	}

	public String getVehicle() {
		return state.length > 6 ? state[6] : null;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + state[0] + "] " + message);
	}

	@Override
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	@Override
	public boolean isOp() {
		return op;
	}
}
