// Bukkit API stand-in
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	boolean addRecipe(Recipe recipe);
	PluginManager getPluginManager();
	BukkitScheduler getScheduler();
	PluginCommand getPluginCommand(String name);
	Player getPlayerExact(String name);
	Inventory createInventory(InventoryHolder owner, int size, String title);
}
