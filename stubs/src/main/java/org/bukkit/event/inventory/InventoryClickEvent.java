// Bukkit API stand-in
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	private final InventoryView view;
	private final Inventory clicked;
	private final int rawSlot, slot;
	private final boolean right;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, int rawSlot, boolean right) {
		this.view = view;
		this.rawSlot = rawSlot;
		int top = view.getTopInventory().getSize();
		clicked = rawSlot < top ? view.getTopInventory() : view.getBottomInventory();
		// Bottom slot is raw minus top size; Bukkit's raw order puts hotbar slots 0-8 last.
		slot = rawSlot < top ? rawSlot : rawSlot - top;
		this.right = right;
	}

	public InventoryView getView() { return view; }
	public HumanEntity getWhoClicked() { return view.getPlayer(); }
	public Inventory getClickedInventory() { return clicked; }
	public int getSlot() { return slot; }
	public int getRawSlot() { return rawSlot; }
	public ItemStack getCurrentItem() { return clicked.getItem(slot); }
	public boolean isLeftClick() { return !right; }
	public boolean isRightClick() { return right; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
