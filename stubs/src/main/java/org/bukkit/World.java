// Bukkit API stand-in.
package org.bukkit;

public interface World {
	boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks);
}
