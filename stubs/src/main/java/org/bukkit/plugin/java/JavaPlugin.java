// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

import standin.Host;

public abstract class JavaPlugin implements Plugin {
	private final Host host = (Host) Bukkit.getServer();
	private final File configFile = new File("plugins/" + getName() + "/config.yml");
	private FileConfiguration config;

	public String getName() { return host.pluginName; }
	public Server getServer() { return host; }
	public PluginCommand getCommand(String name) { return host.getPluginCommand(name); }
	public void onEnable() {}

	// Copies the jar's config.yml into plugins/NAME/ unless one is there
	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if (!configFile.exists()) {
				Files.copy(in, configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		// A missing file throws here; Bukkit's getConfig gives an empty config, with the jar's
		// config as defaults.
		return config != null ? config : (config = new FileConfiguration(configFile) {});
	}
}
