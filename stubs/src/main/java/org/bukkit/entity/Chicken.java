// Bukkit API stand-in.
package org.bukkit.entity;

public interface Chicken extends Entity {
}
