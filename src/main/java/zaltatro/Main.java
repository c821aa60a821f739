package zaltatro;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class the server loads. On enable it reads the furnace settings, adds the recipes, the
 * command and the listeners; it also holds the menu of every item.
 */
public class Main extends JavaPlugin implements Listener{
	
	public static final String dfPrefix = ChatColor.DARK_RED + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "ZaltaTro" + ChatColor.DARK_RED + ChatColor.BOLD + "] ";
	static final String menuTitle = ChatColor.DARK_RED + "ZaltaTro Menu";
	
	// How many items one smelt gives, from config.yml
	int OpiumSmelted;
	int SafroleSmelted;
	int LysergicAcidSmelted;
	
	Items items = new Items();
	ExtraEffects effects;
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		// A key the file lacks reads as 0. The recipes are built from these numbers, so they must
		// be read before RecipeManager is made.
		OpiumSmelted = getConfig().getInt("OpiumSmelted");
		SafroleSmelted = getConfig().getInt("SafroleSmelted");
		LysergicAcidSmelted = getConfig().getInt("LysergicAcidSmelted");
		
		// Made before the listeners, which reach it through main.effects.
		effects = new ExtraEffects();
		LSD lsd = new LSD(this);
		new RecipeManager(this, items, lsd);
		getCommand("zaltatro").setExecutor(new ZaltaTroMenu(this));
		
		PluginManager pm = getServer().getPluginManager();
		// Registers onMenuClick; without it the menu hands out nothing and its items could be
		// taken.
		pm.registerEvents(this, this);
		pm.registerEvents(lsd, this);
		pm.registerEvents(new DrugShop(this), this);
		pm.registerEvents(effects, this);
	}
	
	// Opens a menu holding one of every item of the plugin
	public void DrugMenu(Player p) {
		// Used only for its item getters; this instance is not registered as a listener.
		LSD lsd = new LSD(this);
		// Thirty-six slots hold the 35 items, so slot 35 stays empty.
		Inventory menu = Bukkit.createInventory(null, 36, menuTitle);
		menu.addItem(items.getOitem(1), items.getOpitem(1), items.getOpspitem(1), items.getMitem(1), items.getHitem(1),
				items.getClitem(1), items.getCpitem(1), items.getCitem(1), items.getEcitem(1), items.getEsitem(1),
				items.getEitem(1), items.getMethitem(1), items.getPitem(1), items.getIitem(1), items.getHclitem(1),
				items.getWitem(1), items.getWsitem(1), items.getSsitem(1), items.getSbark(1), items.getShroomItem(1),
				items.getSyrItem(1), items.getSyrCocaineItem(1), items.getSyrHeroinItem(1), items.getSyrMethItem(1),
				items.getBluntitem(1), items.getLitBlunt(1), lsd.getAcid(1), lsd.getLysergicAcid(1), items.getMercury(1),
				items.getMethylChloride(1), items.getSafrole(1), lsd.getEthanol(1), lsd.getChloroform(1),
				lsd.getMorningGloryPlantSeeds(1), lsd.getMorningGloryPlant(1));
		p.openInventory(menu);
	}
	
	// A click on an item of the menu gives 64 of it, and is cancelled so the menu keeps its items
	@EventHandler
	public void onMenuClick(InventoryClickEvent e) {
		// Only clicks in the menu itself are cancelled; clicks in the player's own inventory still
		// go through.
		if (e.getView().getTitle().equals(menuTitle) && e.getClickedInventory() == e.getView().getTopInventory()) {
			e.setCancelled(true);
			ItemStack item = e.getCurrentItem();
			// An empty slot gives null or AIR and hands out nothing.
			if (item != null && item.getType() != Material.AIR) {
				// A clone, so the menu's own stack keeps an amount of 1.
				item = item.clone();
				item.setAmount(64);
				e.getWhoClicked().getInventory().addItem(item);
			}
		}
	}
}
