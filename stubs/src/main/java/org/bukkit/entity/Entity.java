// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.*;

public interface Entity {
	String getName();
	Location getLocation();
	World getWorld();
	boolean teleport(Location location);
	void remove();
	void setCustomName(String name);
	void setCustomNameVisible(boolean flag);
	void setInvulnerable(boolean flag);
	void setGravity(boolean gravity);
	void setSilent(boolean flag);
}
