// Stand-in for the Bukkit API's ChatColor; the plain console shows no colour.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, GOLD, GRAY, GREEN, AQUA, RED, YELLOW;

	@Override
	public String toString() {
		return "";
	}
}
