/*
 * Shows ten drugs in an 18-slot inventory with their prices in the lore, then trades on clicks in
 * any view carrying that title: a left click swaps the buy price in emeralds for one drug, a right
 * click swaps one drug for the sell price. The drug array and both price arrays are read by the
 * same slot index, so all three must keep equal length and the same order.
 */
package zaltatro;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The shop: the plugin's drugs bought and sold for emeralds, the currency of villagers.
 * A left click buys one, a right click sells one.
 */
public class DrugShop implements Listener{
	
	static final String title = ChatColor.DARK_GREEN + "Drug Shop";
	
	// The drugs by slot, and their prices in emeralds
	ItemStack[] drugs;
	/**
	 * Slot 2, Heroin, is bought for 40 emeralds and sold back for 28.
	 */
	int[] buyPrices = { 2, 12, 40, 10, 20, 3, 8, 15, 4, 20 };
	int[] sellPrices = { 1, 8, 28, 6, 14, 2, 5, 10, 2, 14 };
	
	public DrugShop(Main main) {
		Items it = main.items;
		drugs = new ItemStack[] { it.getOitem(1), it.getMitem(1), it.getHitem(1), it.getCitem(1), it.getMethitem(1),
				it.getWitem(1), it.getBluntitem(1), it.getEcitem(1), it.getShroomItem(1), new LSD(main).getAcid(1) };
	}
	
	public void openMainMenu(Player p) {
		Inventory shop = Bukkit.createInventory(null, 18, title);
		for (int i = 0; i < drugs.length; i++) {
			// The lore goes on a clone, so drugs[i] stays without lore and the stack handed over
			// on a purchase stays similar to the plain items from Items.
			ItemStack item = drugs[i].clone();
			ItemMeta meta = item.getItemMeta();
			meta.setLore(Arrays.asList(ChatColor.GREEN + "Buy: " + buyPrices[i] + " emeralds (left click)",
					ChatColor.RED + "Sell: " + sellPrices[i] + " emeralds (right click)"));
			item.setItemMeta(meta);
			shop.setItem(i, item);
		}
		p.openInventory(shop);
	}
	
	// Every click in the shop is cancelled; one on a drug buys or sells one
	@EventHandler
	public void onShopClick(InventoryClickEvent e) {
		if (!e.getView().getTitle().equals(title)) {
			return;
		}
		e.setCancelled(true);
		int slot = e.getRawSlot();
		// Only the ten drug slots trade; the empty slots 10 to 17 and the player's own inventory,
		// at raw slots 18 and up, have already been cancelled above.
		if (slot < 0 || slot >= drugs.length) {
			return;
		}
		Player p = (Player) e.getWhoClicked();
		PlayerInventory inv = p.getInventory();
		if (e.isLeftClick()) {
			if (inv.containsAtLeast(new ItemStack(Material.EMERALD), buyPrices[slot])) {
				inv.removeItem(new ItemStack(Material.EMERALD, buyPrices[slot]));
				inv.addItem(drugs[slot]);
			} else {
				p.sendMessage(Main.dfPrefix + ChatColor.RED + "You need " + buyPrices[slot] + " emeralds to buy that!");
			}
		} else if (e.isRightClick()) {
			if (inv.containsAtLeast(drugs[slot], 1)) {
				inv.removeItem(drugs[slot]);
				inv.addItem(new ItemStack(Material.EMERALD, sellPrices[slot]));
			} else {
				p.sendMessage(Main.dfPrefix + ChatColor.RED + "You have none of that to sell!");
			}
		}
	}
}
