/*
 * Applies config settings to Bukkit events, reading the plugin's config each time an event
 * arrives. Each creature spawn handler checks the entity's type and passes that type's boolean key
 * to setCancelled. Creeper explosions are cancelled and recreated with block damage set by a
 * config key. Joining players get fixed lines plus a configurable colored message. All handlers
 * reach the config through the static plugin reference, so a Monsters instance must be built
 * before events arrive.
 */
package ValviNo;

import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Horse;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Monsters implements Listener {

/**
 * Static, so every Monsters instance shares it; the latest constructor call sets it.
 */
private static Main plugin;

	public Monsters(Main instance) {
		plugin = instance;
	}

	@EventHandler
	public void onCreeperExplode(EntityExplodeEvent e) {
		// Explosions already cancelled elsewhere are skipped, so no blast is recreated for them.
		if (e.getEntity() instanceof Creeper && !e.isCancelled()) {
			// The replacement blast uses power 3 with fire off, and CreeperExplosions decides
			// whether blocks break. For example, false still hurts nearby entities but leaves
			// terrain intact.
			e.setCancelled(true);
			//Due to the event being cancelled we have to create the explosion again
			e.getLocation().getWorld().createExplosion(e.getEntity().getLocation().getX(), e.getEntity().getLocation().getY(), e.getEntity().getLocation().getZ(), 3F, false, plugin.getConfig().getBoolean("CreeperExplosions"));
		}
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		p.sendMessage("§cThis server uses ValviNo!");
		p.sendMessage("§cVisit the dev.bukkit.org/bukkit-plugins/valvino");
		p.sendMessage("");
		// Replacing & with § turns config color codes into ones the client renders, so a
		// MyJoinMessage of &aWelcome shows green text.
		p.sendMessage(plugin.getConfig().getString("MyJoinMessage").replace("&", "§"));
	}

	@EventHandler
	public void onCreeperSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Creeper) {
			// The key is passed straight to setCancelled: true blocks the spawn, and false leaves
			// the event marked not cancelled.
			e.setCancelled(plugin.getConfig().getBoolean("Creeper"));
		}
	}

	@EventHandler
	public void onSkeletonSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Skeleton) {
			// No spawn reason is checked here or in any other spawn handler, so natural, spawner
			// and egg spawns are all treated alike.
			e.setCancelled(plugin.getConfig().getBoolean("Skeleton"));
		}
	}

	@EventHandler
	public void onSpiderSpawn(CreatureSpawnEvent e) {
		// CaveSpider extends Spider in Bukkit, so it is excluded here and governed only by its own
		// CaveSpider key rather than by both keys.
		if (e.getEntity() instanceof Spider && !(e.getEntity() instanceof CaveSpider)) {
			e.setCancelled(plugin.getConfig().getBoolean("Spider"));
		}
	}
	@EventHandler
	public void onWitherSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Wither) {
			e.setCancelled(plugin.getConfig().getBoolean("Wither"));
		}
	}
	@EventHandler
	public void onZombieSpawn(CreatureSpawnEvent e) {
		// PigZombie extends Zombie, so it is excluded and left to onPigZombieSpawn and its own
		// key.
		if (e.getEntity() instanceof Zombie && !(e.getEntity() instanceof PigZombie)) {
			e.setCancelled(plugin.getConfig().getBoolean("Zombie"));
		}
	}
	@EventHandler
	public void onSlimeSpawn(CreatureSpawnEvent e) {
		// MagmaCube extends Slime, so magma cubes follow only the MagmaCube key.
		if (e.getEntity() instanceof Slime && !(e.getEntity() instanceof MagmaCube)) {
			e.setCancelled(plugin.getConfig().getBoolean("Slime"));
		}
	}
	@EventHandler
	public void onGhastSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Ghast) {
			e.setCancelled(plugin.getConfig().getBoolean("Ghast"));
		}
	}
	@EventHandler
	public void onPigZombieSpawn(CreatureSpawnEvent e) {
		// Pig zombies also match Zombie, and only the exclusion in onZombieSpawn keeps this key
		// the sole one deciding them.
		if (e.getEntity() instanceof PigZombie) {
			e.setCancelled(plugin.getConfig().getBoolean("PigZombie"));
		}
	}
	@EventHandler
	public void onEndermanSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Enderman) {
			e.setCancelled(plugin.getConfig().getBoolean("Enderman"));
		}
	}
	@EventHandler
	public void onCaveSpiderSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof CaveSpider) {
			// Cave spiders also match Spider, and only the exclusion in onSpiderSpawn keeps this
			// key the sole one deciding them.
			e.setCancelled(plugin.getConfig().getBoolean("CaveSpider"));
		}
	}
	@EventHandler
	public void onSilverfishSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Silverfish) {
			e.setCancelled(plugin.getConfig().getBoolean("Silverfish"));
		}
	}
	@EventHandler
	public void onBlazeSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Blaze) {
			e.setCancelled(plugin.getConfig().getBoolean("Blaze"));
		}
	}
	@EventHandler
	public void onMagmaCubeSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof MagmaCube) {
			// Magma cubes also match Slime, and only the exclusion in onSlimeSpawn keeps this key
			// the sole one deciding them.
			e.setCancelled(plugin.getConfig().getBoolean("MagmaCube"));
		}
	}
	@EventHandler
	public void onBatSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Bat) {
			e.setCancelled(plugin.getConfig().getBoolean("Bat"));
		}
	}
	@EventHandler
	public void onWitchSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Witch) {
			e.setCancelled(plugin.getConfig().getBoolean("Witch"));
		}
	}
	@EventHandler
	public void onSheepSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Sheep) {
			e.setCancelled(plugin.getConfig().getBoolean("Sheep"));
		}
	}
	@EventHandler
	public void onCowSpawn(CreatureSpawnEvent e) {
		// MushroomCow extends Cow, so mooshrooms are excluded and follow only the MushroomCow key.
		if (e.getEntity() instanceof Cow && !(e.getEntity() instanceof MushroomCow)) {
			e.setCancelled(plugin.getConfig().getBoolean("Cow"));
		}
	}
	@EventHandler
	public void onChickenSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Chicken) {
			e.setCancelled(plugin.getConfig().getBoolean("Chicken"));
		}
	}
	@EventHandler
	public void onSquidSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Squid) {
			e.setCancelled(plugin.getConfig().getBoolean("Squid"));
		}
	}
	@EventHandler
	public void onWolfSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Wolf) {
			e.setCancelled(plugin.getConfig().getBoolean("Wolf"));
		}
	}
	@EventHandler
	public void onMooshroomSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof MushroomCow) {
			// Mooshrooms also match Cow, and only the exclusion in onCowSpawn keeps this key the
			// sole one deciding them.
			e.setCancelled(plugin.getConfig().getBoolean("MushroomCow"));
		}
	}
	@EventHandler
	public void onOcelotSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Ocelot) {
			e.setCancelled(plugin.getConfig().getBoolean("Ocelot"));
		}
	}
	@EventHandler
	public void onVillagerSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Villager) {
			e.setCancelled(plugin.getConfig().getBoolean("Villager"));
		}
	}
	@EventHandler
	public void onHorseSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof Horse) {
			e.setCancelled(plugin.getConfig().getBoolean("Horse"));
		}
	}
	@EventHandler
	public void onEnderDragonSpawn(CreatureSpawnEvent e) {
		if (e.getEntity() instanceof EnderDragon) {
			// A true EnderDragon key cancels the dragon's spawn event just as for any other
			// creature.
			e.setCancelled(plugin.getConfig().getBoolean("EnderDragon"));
		}
	}
}
