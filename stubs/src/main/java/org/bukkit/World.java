// Bukkit API stand-in
package org.bukkit;

import java.util.Collection;

import org.bukkit.block.Block;
import org.bukkit.entity.*;

public interface World {
	Block getBlockAt(int x, int y, int z);
	Entity spawnEntity(Location location, EntityType type);
	Collection<Entity> getNearbyEntities(Location location, double x, double y, double z);
}
