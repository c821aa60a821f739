// Bukkit API stand-in
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

import standin.Host;

public class FurnaceRecipe implements Recipe {
	private final String name;

	public FurnaceRecipe(NamespacedKey key, ItemStack result, RecipeChoice input, float experience, int cookingTime) {
		// Keeps only this text, unlike Bukkit's stored fields.
		name = key + " furnace: " + Host.show(result) + " from " + input + ", " + cookingTime + " ticks, " + experience + " xp";
	}

	public String toString() { return name; }
}
