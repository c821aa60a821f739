// Bukkit API stand-in
package org.bukkit.potion;

public abstract class PotionEffectType {
	public static final PotionEffectType SLOW = new PotionEffectType() {
		public String getName() { return "SLOW"; }
	};

	public abstract String getName();
}
