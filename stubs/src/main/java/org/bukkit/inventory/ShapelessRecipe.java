// Bukkit API stand-in
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.*;

import standin.Host;

public class ShapelessRecipe implements Recipe {
	private final String name;
	private final List<RecipeChoice> ingredients = new ArrayList<>();

	public ShapelessRecipe(NamespacedKey key, ItemStack result) { name = key + " shapeless: " + Host.show(result); }

	public ShapelessRecipe addIngredient(Material ingredient) { return addIngredient(new RecipeChoice.MaterialChoice(ingredient)); }

	public ShapelessRecipe addIngredient(RecipeChoice ingredient) {
		// No limit; Bukkit throws past nine ingredients.
		ingredients.add(ingredient);
		return this;
	}

	public String toString() { return name + " " + ingredients; }
}
