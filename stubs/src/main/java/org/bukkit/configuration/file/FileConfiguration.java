// Bukkit API stand-in
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	private final Map<String, Object> values;

	protected FileConfiguration(File file) {
		try (Reader in = new FileReader(file)) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Missing keys give 0; Bukkit uses jar defaults.
	 */
	public int getInt(String path) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}
