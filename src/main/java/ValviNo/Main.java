/*
 * Plugin entry point: it builds one Monsters listener bound to itself, registers it with the
 * server's plugin manager on enable, then writes the bundled default config if none exists yet.
 */
package ValviNo;

import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin   {
	
	Logger log = Logger.getLogger("Minecraft");
	Listener MonsterEvents = new Monsters(this);
	private FileConfiguration config;


	public void onEnable() {
		log.info("[ValviNo] is enabled!");

		// Registering all the events
		getServer().getPluginManager().registerEvents(MonsterEvents, this);		

		saveDefaultConfig();		

	}

	public void onLoad() {
		log.info("[ValviNo] is loading files!");

	}



}
