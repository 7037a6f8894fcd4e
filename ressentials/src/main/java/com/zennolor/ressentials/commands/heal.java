/*
 * Restores either the sender or a named online player to full health and a full hunger bar.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class heal {

	public static void perform(Player sender, String getter) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.heal.others") || sender.isOp()) {
			Player p = rEssentials.getPlayer(getter);
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player.");
				return;
			}
			// 20 is the maximum for both health and food level, so any current value becomes full.
			p.setHealth(20);
			p.setFoodLevel(20);
			p.sendMessage(ChatColor.YELLOW + "Healed by " + sender.getName() + "!");
			sender.sendMessage(ChatColor.YELLOW + "Healed " + p.getName() + "!");
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
	/**
	 * Uses "ressentials.heal.own" rather than the others node, so self-healing can be granted on
	 * its own.
	 */
	public static void perform(Player sender) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.heal.own") || sender.isOp()) {
			sender.setHealth(20);
			sender.setFoodLevel(20);
			sender.sendMessage(ChatColor.YELLOW + "Healed!");
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}

}
