// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public String getString(String path) {
		// A value that is not a String throws ClassCastException here, where Bukkit returns its
		// toString().
		return (String) values.get(path);
	}
}
