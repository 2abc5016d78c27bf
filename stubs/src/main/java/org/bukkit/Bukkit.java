// Stand-in for the Bukkit API's Bukkit class.
package org.bukkit;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
}
