/*
 * Makes every plugin item as a stack of a vanilla material whose only change is a green display
 * name, in the amount asked for. Items are told apart by material plus that name, so two stacks
 * from the same getter are similar whatever their amounts. The class keeps no state, and LSD
 * builds its own items through the same static builder.
 */
package zaltatro;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the plugin's items. Stacks from the same getter are similar, so a recipe's ExactChoice
 * takes them and no plain item of the same material.
 */
public class Items {
	
	/**
	 * The colour code is part of the stored name, so changing the colour or any name text stops
	 * stacks built before the change from matching ones built after it, in recipes as well as in
	 * the shop.
	 */
	static ItemStack item(Material m, String name, int amount) {
		ItemStack i = new ItemStack(m, amount);
		ItemMeta meta = i.getItemMeta();
		meta.setDisplayName(ChatColor.GREEN + name);
		i.setItemMeta(meta);
		return i;
	}
	
	/**
	 * The amount goes straight into the stack; the shop and the menu ask for 1.
	 */
	public ItemStack getOitem(int amount) { return item(Material.BROWN_DYE, "Opium", amount); }
	public ItemStack getOpitem(int amount) { return item(Material.POPPY, "Opium Poppy", amount); }
	public ItemStack getOpspitem(int amount) { return item(Material.BEETROOT_SEEDS, "Opium Poppy Seed Pod", amount); }
	public ItemStack getMitem(int amount) { return item(Material.WHITE_DYE, "Morphine", amount); }
	public ItemStack getHitem(int amount) { return item(Material.LIGHT_GRAY_DYE, "Heroin", amount); }
	public ItemStack getClitem(int amount) { return item(Material.GREEN_DYE, "Coca Leaf", amount); }
	public ItemStack getCpitem(int amount) { return item(Material.FERN, "Coca Plant", amount); }
	public ItemStack getCitem(int amount) { return item(Material.SUGAR, "Cocaine", amount); }
	public ItemStack getEcitem(int amount) { return item(Material.PINK_DYE, "Ecstacy", amount); }
	public ItemStack getEsitem(int amount) { return item(Material.DEAD_BUSH, "Ephedra", amount); }
	public ItemStack getEitem(int amount) { return item(Material.BONE_MEAL, "Ephedrine", amount); }
	public ItemStack getMethitem(int amount) { return item(Material.LIGHT_BLUE_DYE, "Meth", amount); }
	public ItemStack getPitem(int amount) { return item(Material.GLOWSTONE_DUST, "Phosphorus", amount); }
	public ItemStack getIitem(int amount) { return item(Material.PURPLE_DYE, "Iodine", amount); }
	/**
	 * HCL, Methylamine Chloride and Safrole are all plain POTION stacks here, so only the display
	 * name separates them from one another.
	 */
	public ItemStack getHclitem(int amount) { return item(Material.POTION, "HCL", amount); }
	public ItemStack getWitem(int amount) { return item(Material.LIME_DYE, "Weed", amount); }
	public ItemStack getWsitem(int amount) { return item(Material.WHEAT_SEEDS, "Weed Plant", amount); }
	public ItemStack getSsitem(int amount) { return item(Material.OAK_SAPLING, "Sassafras Sapling", amount); }
	public ItemStack getSbark(int amount) { return item(Material.OAK_LOG, "Sassafras Bark", amount); }
	public ItemStack getShroomItem(int amount) { return item(Material.RED_MUSHROOM, "Shroom", amount); }
	/**
	 * The four syringe getters share TRIPWIRE_HOOK, so the empty syringe and the filled ones
	 * differ only by name.
	 */
	public ItemStack getSyrItem(int amount) { return item(Material.TRIPWIRE_HOOK, "Syringe", amount); }
	public ItemStack getSyrCocaineItem(int amount) { return item(Material.TRIPWIRE_HOOK, "Syringe Cocaine", amount); }
	public ItemStack getSyrHeroinItem(int amount) { return item(Material.TRIPWIRE_HOOK, "Syringe Heroin", amount); }
	public ItemStack getSyrMethItem(int amount) { return item(Material.TRIPWIRE_HOOK, "Syringe Meth", amount); }
	/**
	 * Blunt and Lit Blunt differ by material as well as by name.
	 */
	public ItemStack getBluntitem(int amount) { return item(Material.STICK, "Blunt", amount); }
	public ItemStack getLitBlunt(int amount) { return item(Material.BLAZE_ROD, "Lit Blunt", amount); }
	public ItemStack getMercury(int amount) { return item(Material.IRON_NUGGET, "Mercury", amount); }
	public ItemStack getMethylChloride(int amount) { return item(Material.POTION, "Methylamine Chloride", amount); }
	public ItemStack getSafrole(int amount) { return item(Material.POTION, "Safrole", amount); }
}
