// Bukkit API stand-in.
package org.bukkit.entity;

public interface Witch extends Entity {
}
