// Bukkit API stand-in
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.*;

import standin.Host;

public class ShapedRecipe implements Recipe {
	private final String name;
	private String[] rows;
	private final Map<Character, RecipeChoice> ingredients = new LinkedHashMap<>();

	public ShapedRecipe(NamespacedKey key, ItemStack result) { name = key + " shaped: " + Host.show(result); }

	public ShapedRecipe shape(String... shape) {
		rows = shape;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) { return setIngredient(key, new RecipeChoice.MaterialChoice(ingredient)); }

	/**
	 * Any key is kept; Bukkit throws for a key absent from the shape.
	 */
	public ShapedRecipe setIngredient(char key, RecipeChoice ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public Map<Character, RecipeChoice> getChoiceMap() { return ingredients; }
	public String toString() { return name + " [" + String.join("|", rows) + "] " + ingredients; }
}
