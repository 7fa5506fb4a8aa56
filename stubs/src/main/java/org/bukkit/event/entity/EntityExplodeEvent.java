// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public class EntityExplodeEvent extends EntityEvent {
	public EntityExplodeEvent(Entity entity) {
		super(entity);
	}

	/**
	 * Bukkit stores the location given to the constructor; here it is read from the entity on each
	 * call.
	 */
	public Location getLocation() {
		return getEntity().getLocation();
	}
}
