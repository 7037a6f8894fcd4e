/*
 * Two overloads set a player's health to zero. One finds another player by name and needs
 * ressentials.kill.others; the other kills the sender and needs ressentials.kill.own. Operator
 * status passes either check.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class kill {
	
	public static void perform(Player sender, String getter) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.kill.others") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {
			Player p = rEssentials.getPlayer(getter);
			
			if(p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player");
				return;
			}
			
			// The confirmation below goes only to the sender; this code sends no message to the
			// target.
			p.setHealth(0);
			sender.sendMessage(ChatColor.DARK_RED + "Killed " + p.getName());
		}
	}
	
	public static void perform(Player sender) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.kill.own") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {			
			sender.setHealth(0);
		}
	}
}
