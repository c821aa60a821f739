// Bukkit API stand-in
package org.bukkit;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {
	private final String key;

	/**
	 * Any key characters pass; Bukkit throws on invalid ones.
	 */
	public NamespacedKey(Plugin plugin, String key) { this.key = (plugin.getName() + ":" + key).toLowerCase(java.util.Locale.ROOT); }

	public String toString() { return key; }
}
