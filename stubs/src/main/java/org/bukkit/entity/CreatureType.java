// Stand-in for the Bukkit API's CreatureType.
package org.bukkit.entity;

public enum CreatureType {
	CAVE_SPIDER, PIG;

	public String getName() {
		return name();
	}
}
