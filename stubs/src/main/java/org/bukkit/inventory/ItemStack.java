// Bukkit API stand-in
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.Host.Meta;

public class ItemStack implements Cloneable {
	private final Material type;
	private int amount;
	private ItemMeta meta = new Meta();

	public ItemStack(Material type) { this(type, 1); }

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public ItemMeta getItemMeta() { return meta.clone(); }

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	// The same material and meta; the amount may differ
	public boolean isSimilar(ItemStack stack) { return stack != null && stack.type == type && stack.meta.equals(meta); }

	public ItemStack clone() {
		ItemStack stack = new ItemStack(type, amount);
		// Shares the meta with the copy, unlike Bukkit; getItemMeta and setItemMeta clone it.
		stack.meta = meta;
		return stack;
	}
}
