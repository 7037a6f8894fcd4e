// Stand-in for the Bukkit API's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Bukkit also gives the cause and the damage; here only the entity.
 */
public class EntityDamageEvent extends Event {
	private final Entity entity;

	public EntityDamageEvent(Entity entity) {
		super(Type.ENTITY_DAMAGE);
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
