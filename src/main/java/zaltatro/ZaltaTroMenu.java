/*
 * Handles the plugin's main command for players. With two arguments it spawns or removes the
 * dealer villager; with four it gives an item stack to an online player; with one it opens the
 * item menu or the shop, or prints help. Each branch checks its own permission and answers a
 * denial with a prefixed red message. Item stacks come from the shared Items builder or a per-call
 * LSD builder, and both are given the parsed amount. Any path that returns false, including every
 * non-player sender, lets the server show the command's usage.
 */
package zaltatro;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ZaltaTroMenu implements CommandExecutor{
	
	/**
	 * Plugin instance, passed to LSD and DrugShop and used to open the drug menu.
	 */
	private Main main;
	
	public ZaltaTroMenu(Main main) {
		this.main = main;
	}
	
	/**
	 * Built once per executor and reused for every give command.
	 */
	Items items = new Items();
	
	 @Override
	 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		 
		 if(sender instanceof Player) {
			 Player p = (Player)sender;
			 // Only the exact two-argument form reaches the dealer branch; the subcommand and the
			 // action word are both compared case-insensitively.
			 if ((args.length == 2) && (args[0].equalsIgnoreCase("drugdealer"))) {
				 if (args[1].equalsIgnoreCase("spawn")) {
					 if (p.hasPermission("zaltatro.drugdealerspawn")) {
						 
						 // The villager is spawned at the player's own position. The following
						 // settings leave it named, unkillable, floating, silent, slowed and
						 // without AI, so it stays where it was placed.
						 LivingEntity dd = (LivingEntity) p.getLocation().getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
						 dd.setCustomNameVisible(true);
						 dd.setCustomName(ChatColor.RED + "Drug Dealer");
						 dd.setInvulnerable(true);
						 dd.setGravity(false);
						 dd.setSilent(true);
						 // Slowness with a very large duration and amplifier, with ambient and
						 // particles both off.
						 dd.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 999999999, 999999999, false, false));
						 dd.setAI(false);
						 p.sendMessage(Main.dfPrefix + ChatColor.RED + "Drug Dealer spawned!");
					 } else {
						 p.sendMessage(Main.dfPrefix + ChatColor.RED + "You're not allowed access to this command!");
					 }
					 // Returns true whether or not the permission held, so no usage text follows a
					 // denial.
					 return true;
				 }
				 if (args[1].equalsIgnoreCase("remove")) {
					 if (p.hasPermission("zaltatro.drugdealerremove")) {
						 // Searches a box reaching 2.5 blocks from the player along each axis, and
						 // removes any entity whose name contains the text. A player near two
						 // dealers therefore removes both. The confirmation is sent once per
						 // removed entity, and not at all if none matched.
						 for (Entity e : p.getLocation().getWorld().getNearbyEntities(p.getLocation(), 2.5, 2.5, 2.5)) {
							 if (e.getName().contains("Drug Dealer")) {
								 e.remove();
								 p.sendMessage(Main.dfPrefix + ChatColor.RED + "Drug Dealer(s) removed!");
							 }
						 }
					 } else {
						 p.sendMessage(Main.dfPrefix + ChatColor.RED + "You're not allowed access to this command!");
					 }
					 return true;
				 }
				 p.sendMessage(Main.dfPrefix + ChatColor.RED + " Correct usage is /zaltatro drugdealer <spawn/remove>");
			 }
		}

		 // A fresh LSD builder is made on every call, before any argument is checked; only the
		 // give branch uses it.
		 LSD lsd = new LSD(main);
		 


		 if (sender instanceof Player) {
			 // Example: give <name> cocaine 16 upper-cases the third argument to COCAINE and adds
			 // the stack from getCitem(16) to that player's inventory.
			 if ((args.length == 4) && (args[0].equalsIgnoreCase("give"))) {
				 if (sender.hasPermission("zaltatro.give")) {
					 // The looked-up player is the receiver; the sender only needs the give
					 // permission.
					 if (Bukkit.getPlayerExact(args[1]) != null) {
						 Player gp = Bukkit.getPlayerExact(args[1]);
						 // The amount is passed unchanged to whichever item builder is chosen.
						 // Not a number: the server sends the usage.
						 Integer amt;
						 try {
							 amt = Integer.parseInt(args[3]);
						 } catch (NumberFormatException e) {
							 return false;
						 }
						 // Item names match case-insensitively because of the upper-casing. An
						 // unknown name matches no case, so nothing is given and the method still
						 // returns true without a message.
						 switch (args[2].toUpperCase()) {
						 case "OPIUM":
							 gp.getInventory().addItem(items.getOitem(amt));
							 break;
						 case "OPIUMPOPPY":
							 gp.getInventory().addItem(items.getOpitem(amt));
							 break;
						 case "OPIUMPOPPYSEEDPOD":
							 gp.getInventory().addItem(items.getOpspitem(amt));
							 break;
						 case "MORPHINE":
							 gp.getInventory().addItem(items.getMitem(amt));
							 break;
						 case "HEROIN":
							 gp.getInventory().addItem(items.getHitem(amt));
							 break;
						 case "COCALEAF":
							 gp.getInventory().addItem(items.getClitem(amt));
							 break;
						 case "COCAPLANT":
							 gp.getInventory().addItem(items.getCpitem(amt));
							 break;
						 case "COCAINE":
							 gp.getInventory().addItem(items.getCitem(amt));
							 break;
						 case "ECSTACY":
							 gp.getInventory().addItem(items.getEcitem(amt));
							 break;
						 case "EPHEDRA":
							 gp.getInventory().addItem(items.getEsitem(amt));
							 break;
						 case "EPHEDRINE":
							 gp.getInventory().addItem(items.getEitem(amt));
							 break;
						 case "METH":
							 gp.getInventory().addItem(items.getMethitem(amt));
							 break;
						 case "PHOSPHORUS":
							 gp.getInventory().addItem(items.getPitem(amt));
							 break;
						 case "IODINE":
							 gp.getInventory().addItem(items.getIitem(amt));
							 break;
						 case "HCL":
							 gp.getInventory().addItem(items.getHclitem(amt));
							 break;
						 case "WEED":
							 gp.getInventory().addItem(items.getWitem(amt));
							 break;
						 case "WEEDPLANT":
							 gp.getInventory().addItem(items.getWsitem(amt));
							 break;
						 case "SASSAFRASSAPLING":
							 gp.getInventory().addItem(items.getSsitem(amt));
							 break;
						 case "SASSAFRASBARK":
							 gp.getInventory().addItem(items.getSbark(amt));
							 break;
						 case "SHROOM":
							 gp.getInventory().addItem(items.getShroomItem(amt));
							 break;
						 case "SYRINGE":
							 gp.getInventory().addItem(items.getSyrItem(amt));
							 break;
						 case "SYRINGECOCAINE":
							 gp.getInventory().addItem(items.getSyrCocaineItem(amt));
							 break;
						 case "SYRINGEHEROIN":
							 gp.getInventory().addItem(items.getSyrHeroinItem(amt));
							 break;
						 case "SYRINGEMETH":
							 gp.getInventory().addItem(items.getSyrMethItem(amt));
							 break;
						 case "BLUNT":
							 gp.getInventory().addItem(items.getBluntitem(amt));
							 break;
						 case "LITBLUNT":
							 gp.getInventory().addItem(items.getLitBlunt(amt));
							 break;
						 case "LSD":
							 gp.getInventory().addItem(lsd.getAcid(amt));
							 break;
						 case "LYSERGICACID":
							 gp.getInventory().addItem(lsd.getLysergicAcid(amt));
							 break;
						 case "MERCURY":
							 gp.getInventory().addItem(items.getMercury(amt));
							 break;
						 case "METHYLAMINECHLORIDE":
							 gp.getInventory().addItem(items.getMethylChloride(amt));
							 break;
						 case "SAFROLE":
							 gp.getInventory().addItem(items.getSafrole(amt));
							 break;
						 case "ETHANOL":
							 gp.getInventory().addItem(lsd.getEthanol(amt));
							 break;
						 case "CHLOROFORM":
							 gp.getInventory().addItem(lsd.getChloroform(amt));
							 break;
						 case "MORNINGGLORYPLANTSEEDS":
							 gp.getInventory().addItem(lsd.getMorningGloryPlantSeeds(amt));
							 break;
						 case "MORNINGGLORYPLANT":
							 gp.getInventory().addItem(lsd.getMorningGloryPlant(amt));
							 break;
						 }
					 }
					 else {
						 sender.sendMessage(Main.dfPrefix + ChatColor.RED + ChatColor.BOLD + "Player is not online!");
					 }
				 }
				 else {
					 sender.sendMessage(Main.dfPrefix + ChatColor.RED + "You're not allowed access to this command!");
				 }
				 return true;
			 }
			 // Menu and shop check their own permission, while help has none; all three return
			 // true, and any other single word falls through to the final false.
			 if (args.length == 1) {
				 if (args[0].equalsIgnoreCase("menu")) {
					 Player p = (Player)sender;
					 if (p.hasPermission("zaltatro.menu")) {
						 this.main.DrugMenu(p);
					 } else {
						 sender.sendMessage(Main.dfPrefix + ChatColor.RED + "You're not allowed access to this command!");
					 }
					 return true;
				 }
				 if (args[0].equalsIgnoreCase("help")){
						sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[" + ChatColor.RED + ChatColor.BOLD + "ZaltaTro" + ChatColor.DARK_RED + ChatColor.BOLD + "]");
						sender.sendMessage(ChatColor.RED + "/df menu : Opens menu with every single item in this Plugin! Click on any item inside it to receive 64 of it!");
						sender.sendMessage(ChatColor.RED + "/df shop : Opens a GUI from which you can buy/sell Drugs within the ZaltaTro Plugin!");
						sender.sendMessage(ChatColor.RED + "/df give <player> <item> <amount> : Allows you to give out items from this Plugin!");
						sender.sendMessage(ChatColor.RED + "/df drugdealer <spawn/remove> : Allows you to spawn a drugdealer! Be in a close range to Drug dealers to remove them!");
						return true;
					}
				 if (args[0].equalsIgnoreCase("shop")) {
					 // A new shop is built on each call, before the permission check.
					 DrugShop ds = new DrugShop(main);
					 Player p = (Player)sender;
					 if (p.hasPermission("zaltatro.shop")) {
						 ds.openMainMenu(p);
					 } else {
						 sender.sendMessage(Main.dfPrefix + ChatColor.RED + "You're not allowed access to this command!");
					 }
					 return true;
				 }
			 }
			 else if (args.length == 0){
				 sender.sendMessage(Main.dfPrefix + ChatColor.RED + "Version: 1.8 | By: @sampleAuthor");
			}
		 }
		// Reached by non-player senders and by any argument list that no branch above accepted,
		// such as an unknown single word or a count other than 1, 2 or 4.
		return false;
		
		 }
}
