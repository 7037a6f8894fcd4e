/*
 * Replies "Pong" to the sender with no permission check.
 */
package com.zennolor.ressentials.commands;

import org.bukkit.entity.Player;

public class ping {
	
	public static void perform(Player sender) {
		sender.sendMessage("Pong");
	}
	
}
