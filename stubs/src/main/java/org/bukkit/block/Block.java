// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.*;

public interface Block {
	Material getType();
	Location getLocation();
}
