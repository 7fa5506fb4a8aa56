// Bukkit API stand-in.
package org.bukkit.entity;

public interface PigZombie extends Zombie {
}
