// Bukkit API stand-in
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin owner) { usage = "/" + name; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	// The usage is sent when the executor returns false
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Runs the executor without checking permission first, unlike Bukkit.
		boolean done = executor.onCommand(sender, this, label, args);
		if (!done) {
			sender.sendMessage(usage);
		}
		return done;
	}
}
