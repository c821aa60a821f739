// Bukkit API stand-in
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }
	/**
	 * Replaces any earlier server; Bukkit throws once one is set.
	 */
	public static void setServer(Server server) { Bukkit.server = server; }
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
	public static Player getPlayerExact(String name) { return server.getPlayerExact(name); }
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return server.createInventory(owner, size, title); }
}
