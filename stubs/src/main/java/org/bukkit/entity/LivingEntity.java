// Stand-in for the Bukkit API's LivingEntity: here a spawned creature of one type.
package org.bukkit.entity;

public class LivingEntity extends Entity {
	private final CreatureType type;

	public LivingEntity(CreatureType type) {
		this.type = type;
	}

	public String toString() {
		return type.getName();
	}
}
