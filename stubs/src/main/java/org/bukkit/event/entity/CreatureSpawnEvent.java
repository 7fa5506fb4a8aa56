// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit's, this event carries no spawn reason.
 */
public class CreatureSpawnEvent extends EntityEvent {
	public CreatureSpawnEvent(Entity entity) {
		super(entity);
	}
}
