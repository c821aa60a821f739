// Bukkit API stand-in
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin owner) {}
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	public boolean execute(CommandSender sender, String label, String[] args) { return executor.onCommand(sender, this, label, args); }
}
