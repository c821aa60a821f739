package zaltatro;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Builds the items of the LSD chain, and starts the trip when a player takes the acid.
 */
public class LSD implements Listener{
	
	private Main main;
	
	public LSD(Main main) {
		this.main = main;
	}
	
	/**
	 * The acid is a named MAP; only a stack with this exact name counts as LSD.
	 */
	public ItemStack getAcid(int amount) { return Items.item(Material.MAP, "LSD", amount); }
	public ItemStack getLysergicAcid(int amount) { return Items.item(Material.YELLOW_DYE, "Lysergic Acid", amount); }
	public ItemStack getEthanol(int amount) { return Items.item(Material.POTION, "Ethanol", amount); }
	public ItemStack getChloroform(int amount) { return Items.item(Material.POTION, "Chloroform", amount); }
	public ItemStack getMorningGloryPlantSeeds(int amount) { return Items.item(Material.MELON_SEEDS, "Morning Glory Plant Seeds", amount); }
	public ItemStack getMorningGloryPlant(int amount) { return Items.item(Material.BLUE_ORCHID, "Morning Glory Plant", amount); }
	
	// A right click with the acid in hand takes one and starts the trip: 10 sounds 3 seconds apart,
	// 3 teleports 5 seconds apart, each back after 2 seconds, and 30 seconds of upper-case chat.
	@EventHandler
	public void onTakeAcid(PlayerInteractEvent e) {
		ItemStack hand = e.getItem();
		// Called on the new stack, not on hand, because an empty hand gives null.
		if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && getAcid(1).isSimilar(hand)) {
			// Takes one from the held stack; a stack of 2 leaves 1.
			hand.setAmount(hand.getAmount() - 1);
			Player p = e.getPlayer();
			main.effects.HighSounds(p, 10, 3, main);
			main.effects.HighTeleport(p, 3, 5, main);
			main.effects.HighChat(p, 30, main);
		}
	}
}
