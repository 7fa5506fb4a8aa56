// Minecraft server stand-in: loads one plugin, then fires the events typed on standard input.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Unlike Bukkit's Server, which is an interface, this class loads only the one plugin that
	 * plugin.yml names on the given loader and calls onLoad and onEnable straight away.
	 */
	public void load(ClassLoader loader, File plugins) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(plugins, (String) description.get("name")));
		plugin.onLoad();
		plugin.onEnable();
	}

	public static <T> T entity(Class<T> type, Location location, Consumer<String> messages) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			if (method.getName().equals("sendMessage")) {
				messages.accept((String) args[0]);
			}
			return location;
		}));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()), new File("plugins"));
		World world = (x, y, z, power, setFire, breakBlocks) -> {
			System.out.println("Explosion at " + x + ", " + y + ", " + z + " power " + power + " fire " + setFire + " breaks blocks " + breakBlocks);
			return true;
		};
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().split("\\s+");
			try {
				if (words.length == 2 && words[0].equals("join")) {
					server.pluginManager.callEvent(new PlayerJoinEvent(entity(Player.class, null, message -> System.out.println("[to " + words[1] + "] " + message))));
					continue;
				}
				if (words.length != 2 && words.length != 5 || !words[0].equals("spawn") && !words[0].equals("explode")) {
					throw new IllegalArgumentException();
				}
				Location at = words.length == 2 ? new Location(world, 0, 64, 0) : new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				Entity entity = (Entity) entity(Class.forName("org.bukkit.entity." + words[1]), at, null);
				EntityEvent event = words[0].equals("spawn") ? new CreatureSpawnEvent(entity) : new EntityExplodeEvent(entity);
				server.pluginManager.callEvent(event);
				System.out.println(words[0] + " " + words[1] + (event.isCancelled() ? " cancelled" : " goes ahead"));
			} catch (ClassNotFoundException | IllegalArgumentException e) {
				System.out.println("usage: spawn|explode <Type> [x y z] or join <name>");
			}
		}
	}
}
