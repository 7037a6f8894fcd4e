/*
 * Receives the ENTITY_DAMAGE events registered in rEssentials.onEnable.
 */
package com.zennolor.ressentials;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityListener;

/**
 * Cancels damage to players in god mode.
 */
public class elistener extends EntityListener {

	private final rEssentials plugin;
	public elistener(rEssentials plugin) {
		this.plugin = plugin;
	}

	public void onEntityDamage(EntityDamageEvent event) {
		// The && short-circuits, so getGod, which reads and rewrites the player's file, runs only
		// for players.
		if (event.getEntity() instanceof Player && playerdata.getGod((Player) event.getEntity())) {
			event.setCancelled(true);
		}
	}
}
