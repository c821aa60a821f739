// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
	boolean addPotionEffect(PotionEffect effect);
	void setAI(boolean ai);
}
