/*
 * Loads the plugin into the stub server over a temporary plugins folder and fires fake events at
 * it. load can write config.yml first and always builds a fresh Server, so each call drops the
 * listeners of the one before. Explosions the plugin creates and messages sent to a joining player
 * both go into the shared seen list, which tests clear before they check it.
 */
package ValviNo;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PluginTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final List<Object> seen = new ArrayList<>();
	private Server server;
	/**
	 * Cancellation flag put on each event before it is fired; it stays false unless a test sets
	 * it, since JUnit makes a new instance for each test.
	 */
	private boolean cancelledBefore;

	private File load(String config) throws Exception {
		// The server uses the name from plugin.yml as the data folder under the root, so that name
		// must be ValviNo for this path to be the plugin's config.
		File file = new File(plugins.getRoot(), "ValviNo/config.yml");
		if (config != null) {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), config);
		}
		server = new Server();
		server.load(getClass().getClassLoader(), plugins.getRoot());
		return file;
	}

	private boolean cancelled(boolean spawn, String type) throws Exception {
		Location at = new Location((x, y, z, power, setFire, breakBlocks) -> seen.add(List.of(x, y, z, power, setFire, breakBlocks)), 5, 70, -2);
		Entity entity = (Entity) Server.entity(Class.forName("org.bukkit.entity." + type), at, null);
		EntityEvent event = spawn ? new CreatureSpawnEvent(entity) : new EntityExplodeEvent(entity);
		event.setCancelled(cancelledBefore);
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void enableWritesTheDefaultConfigOnlyWhenThereIsNone() throws Exception {
		File config = load(null);
		assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()), Files.readString(config.toPath()));
		load("Creeper: true\n");
		assertEquals("Creeper: true\n", Files.readString(config.toPath()));
	}

	@Test
	public void aTrueKeyCancelsThatMobsSpawnAndAFalseOrMissingOneDoesNot() throws Exception {
		load("Creeper: true\nSkeleton: false\n");
		assertEquals(List.of(true, false, false), List.of(cancelled(true, "Creeper"), cancelled(true, "Skeleton"), cancelled(true, "Ghast")));
	}

	@Test
	public void eachSpawnKeyDecidesForItsOwnMobAlone() throws Exception {
		String[] types = {"PigZombie", "Zombie", "MushroomCow", "Cow", "CaveSpider", "Spider", "MagmaCube", "Slime"};
		for (int i = 0; i < types.length; i++) {
			// i ^ 1 pairs each type with its neighbour: i = 0 gives PigZombie true and Zombie
			// false, i = 1 the reverse, so a type and its parent type must each get their own
			// verdict.
			load(types[i] + ": true\n" + types[i ^ 1] + ": false\n");
			assertEquals(types[i], List.of(true, false), List.of(cancelled(true, types[i]), cancelled(true, types[i ^ 1])));
		}
	}

	@Test
	public void aCreepersExplosionIsReplacedUnlessCancelledAndOthersGoAhead() throws Exception {
		for (boolean breaks : new boolean[] {true, false}) {
			load("CreeperExplosions: " + breaks + "\n");
			seen.clear();
			assertEquals(List.of(true, false), List.of(cancelled(false, "Creeper"), cancelled(false, "Ghast")));
			assertEquals(List.of(List.of(5.0, 70.0, -2.0, 3F, false, breaks)), seen);
		}
		// A Creeper explosion that is already cancelled must stay cancelled and create no
		// explosion.
		cancelledBefore = true;
		seen.clear();
		assertEquals(List.of(true, List.of()), List.of(cancelled(false, "Creeper"), seen));
	}

	@Test
	public void aJoiningPlayerIsGreetedInColour() throws Exception {
		load("MyJoinMessage: \"&aHi &bthere\"\n");
		server.getPluginManager().callEvent(new PlayerJoinEvent(Server.entity(Player.class, null, seen::add)));
		assertEquals(List.of("§cThis server uses ValviNo!", "§cVisit the dev.bukkit.org/bukkit-plugins/valvino", "", "§aHi §bthere"), seen);
	}
}
