// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private Server server;
	private File config;
	private FileConfiguration loaded;

	public final void init(Server server, File dataFolder) {
		this.server = server;
		config = new File(dataFolder, "config.yml");
	}

	public Server getServer() {
		return server;
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void saveDefaultConfig() {
		if (!config.exists()) {
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				config.getParentFile().mkdirs();
				Files.copy(in, config.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration getConfig() {
		if (loaded == null) {
			try {
				// A missing file throws here, while Bukkit's getConfig gives an empty config
				// backed by the jar's defaults.
				loaded = new FileConfiguration(new Yaml().load(Files.readString(config.toPath())));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return loaded;
	}
}
