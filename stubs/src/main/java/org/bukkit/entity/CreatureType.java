// Stand-in for the Bukkit API's CreatureType.
package org.bukkit.entity;

public enum CreatureType {
	CAVE_SPIDER, CHICKEN, COW, CREEPER, PIG, SHEEP, SKELETON, SPIDER, ZOMBIE;

	public String getName() {
		return name();
	}
}
