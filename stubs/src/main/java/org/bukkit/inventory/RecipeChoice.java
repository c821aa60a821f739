// Bukkit API stand-in
package org.bukkit.inventory;

import java.util.function.Predicate;

import org.bukkit.Material;

import standin.Host;

public interface RecipeChoice extends Predicate<ItemStack> {
	// Any item of the material
	class MaterialChoice implements RecipeChoice {
		private final Material choice;

		public MaterialChoice(Material choice) { this.choice = choice; }
		public boolean test(ItemStack item) { return item != null && item.getType() == choice; }
		public String toString() { return choice.name(); }
	}

	// Only items similar to the given one
	class ExactChoice implements RecipeChoice {
		private final ItemStack stack;

		public ExactChoice(ItemStack stack) { this.stack = stack.clone(); }
		public boolean test(ItemStack item) { return stack.isSimilar(item); }
		public String toString() { return Host.name(stack); }
	}
}
