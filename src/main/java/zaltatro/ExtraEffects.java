package zaltatro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Timed effects and the chat listener. All delays are in server ticks, 20 to the second.
 */
public class ExtraEffects implements Listener{
	
	// Read on the chat thread, changed on the main thread
	CopyOnWriteArrayList<Player> isHighChat = new CopyOnWriteArrayList<Player>();
	
	ExtraEffects(){}
	
	/**
	 * Plays a random sound from a fixed list of sounds every given number of seconds
	 * @param p The player you want to target
	 * @param numberOfTimes Number of times the sounds will play
	 * @param everyNumberOfSeconds Every number of seconds you want to wait before playing another sound
	 */
	public void HighSounds(Player p, Integer numberOfTimes, Integer everyNumberOfSeconds, Main main) {
		// One Random is shared by every task scheduled in this call.
		Random r = new Random();
		
		ArrayList<Sound> sounds = new ArrayList<Sound>();
		sounds.add(Sound.ENTITY_ENDER_DRAGON_FLAP);
		sounds.add(Sound.ENTITY_ZOMBIE_ATTACK_IRON_DOOR);
		sounds.add(Sound.BLOCK_ANVIL_FALL);
		sounds.add(Sound.BLOCK_ANVIL_BREAK);
		sounds.add(Sound.AMBIENT_CAVE);
		sounds.add(Sound.BLOCK_ANVIL_USE);
		sounds.add(Sound.BLOCK_BELL_USE);
		sounds.add(Sound.BLOCK_CHEST_CLOSE);
		sounds.add(Sound.BLOCK_CHEST_OPEN);
		sounds.add(Sound.BLOCK_DISPENSER_FAIL);
		sounds.add(Sound.BLOCK_FIRE_AMBIENT);
		sounds.add(Sound.BLOCK_GLASS_BREAK);
		sounds.add(Sound.BLOCK_LAVA_EXTINGUISH);
		sounds.add(Sound.ENTITY_CAT_HISS);
		sounds.add(Sound.ENTITY_WOLF_HURT);
		sounds.add(Sound.ENTITY_PLAYER_BIG_FALL);
		sounds.add(Sound.ENTITY_PLAYER_ATTACK_WEAK);
		sounds.add(Sound.ENTITY_ARROW_HIT_PLAYER);
		sounds.add(Sound.ENTITY_ZOMBIE_AMBIENT);
		sounds.add(Sound.ENTITY_ZOMBIE_DEATH);
		sounds.add(Sound.ENTITY_ZOMBIE_PIGMAN_ANGRY);
		sounds.add(Sound.ENTITY_SKELETON_AMBIENT);
		sounds.add(Sound.ENTITY_SPIDER_AMBIENT);
		sounds.add(Sound.ENTITY_ZOMBIE_INFECT);
		
		// seconds to ticks
		Integer enos = everyNumberOfSeconds * 20;
		
		// The first run has delay 0 and fires on the next tick. For example, 4 times every 3
		// seconds gives delays of 0, 60, 120 and 180 ticks. A count of zero or less schedules
		// nothing.
		for (int i = 0; i < numberOfTimes; i++) {
			Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
				@Override
				public void run() {
					p.playSound(p.getLocation(), sounds.get(r.nextInt(sounds.size())), 1, 1);
				}
			}, i * enos);
		}
	}
	
	public void HighMobs() {
		
	}
	
	public void HighBlocks() {
	
	}
	
	/**
	 * Randomly teleports a player a certain number of times,
	 * a certain number of seconds between each teleport
	 * @param p Player you want to target
	 * @param numberOfTimes Number of times you want to random teleport
	 * @param everyNumberOfSeconds Number of seconds to wait between teleports
	 */
	public void HighTeleport(Player p, Integer numberOfTimes, Integer everyNumberOfSeconds, Main main) {
		
		// Seconds times 20 ticks, as in HighSounds.
		Integer enos = everyNumberOfSeconds * 20;
		
		for (int i = 0; i < numberOfTimes; i++) {
			Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
				
				@Override
				public void run() {
					randomTeleport(p, main);
					
				}
			}, i * enos);
		}
	}
	
	/**
	 * A check to make sure if you can teleport to this location or not
	 * @param l Location to check
	 * @return True if you can, false if you cant
	 */
	public Boolean isValidTeleport(Location l) {
		Block b = l.getBlock();
		
		// A location is valid when its block is not air and the two blocks above it are air.
		if ((b.getType() != Material.AIR) 
				&& (b.getLocation().add(0, 1, 0).getBlock().getType() == Material.AIR) 
				&& (b.getLocation().add(0, 2, 0).getBlock().getType() == Material.AIR)) {
			return true;
		} else {
			return false;
		}
		
			
	}
	
	public void randomTeleport(Player p, Main main) {
		
		Random r = new Random();
		Location initialL = p.getLocation();
		
		// Block coordinates drop the fractional part, while yaw and pitch are kept so the player
		// faces the same way.
		int initialX = initialL.getBlockX();
		int initialY = initialL.getBlockY();
		int initialZ = initialL.getBlockZ();
		Float yaw = initialL.getYaw();
		Float pitch = initialL.getPitch();
		
		// Each offset is 0 to 49, so the target always lies in the positive x, y and z direction
		// from the player.
		Location randomL = new Location(p.getWorld(), initialX + r.nextInt(50), initialY + r.nextInt(50), initialZ + r.nextInt(50), yaw, pitch);
		// Retries until a valid spot is found; after two million tries the player stays.
		int tries = 0;
		while (!isValidTeleport(randomL)) {
			if (++tries > 2000000) {
				return;
			}
			randomL = new Location(p
					.getWorld(), initialX + r.nextInt(50), initialY + r.nextInt(50), initialZ + r.nextInt(50), yaw, pitch);
		}
		p.teleport(randomL);

		// bring the player back after two seconds
		Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
			
			@Override
			public void run() {
				// Returns the player to the location captured before the jump, wherever they are
				// now.
				p.teleport(initialL);
				
			}
		}, 40);
		
	}
	
	/**
	 * Adds the player to the high-chat list for the given number of seconds;
	 * while listed, the words of their chat messages are turned to upper case.
	 * 
	 * @param p
	 * @param time
	 * @param main
	 */
	public void HighChat(Player p, Integer time, Main main) {
		// The list allows duplicates and remove drops only one entry, so overlapping calls keep
		// the player listed until the last timer runs out.
		isHighChat.add(p);
		// The entry is removed after time * 20 ticks, so 10 seconds gives 200 ticks.
		Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
			
			@Override
			public void run() {
				isHighChat.remove(p);
				
			}
		}, time * 20);
	}
	
	@EventHandler
	public void onHighChat(AsyncPlayerChatEvent e) {
		if (isHighChat.contains(e.getPlayer())) {
			String originalMessage = e.getMessage();
			// Splits on single spaces only.
			ArrayList<String> split = new ArrayList<String>(Arrays.asList(originalMessage.split(" ")));
			ArrayList<String> newMessageRaw = new ArrayList<String>();
			for (String s : split) {
				newMessageRaw.add(s.toUpperCase());
			}
			e.setMessage(String.join(" ", newMessageRaw));
			
		} else {
			
			return;
		}
	}
}
