// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.inventory.*;

public interface HumanEntity extends LivingEntity {
	PlayerInventory getInventory();
	InventoryView openInventory(Inventory inventory);
}
