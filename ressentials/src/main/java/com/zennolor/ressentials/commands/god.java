/*
 * Toggles god mode for the sender or for a named online player, reading the flag from playerdata
 * as a boolean and writing it back as the string "true" or "false".
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class god {

	/**
	 * Needs "ressentials.god.others" or op; only the sender is told the new state, the target gets
	 * no message.
	 */
	public static void perform(Player sender, String getter) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.god.others") || sender.isOp()) {
			Player p = rEssentials.getPlayer(getter);
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player.");
				return;
			}
			if (playerdata.getGod(p)) {
				playerdata.setGod(p, "false");
				sender.sendMessage(ChatColor.GRAY + "God mode disabled for " + p.getName());
			}
			else {
				playerdata.setGod(p, "true");
				sender.sendMessage(ChatColor.GRAY + "God mode enabled for " + p.getName());
			}
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
	/**
	 * Same toggle applied to the sender, under the separate "ressentials.god.own" node.
	 */
	public static void perform(Player sender) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.god.own") || sender.isOp()) {
			if (playerdata.getGod(sender)) {
				playerdata.setGod(sender, "false");
				sender.sendMessage(ChatColor.GRAY + "God mode disabled");
			}
			else {
				playerdata.setGod(sender, "true");
				sender.sendMessage(ChatColor.GRAY + "God mode enabled");
			}
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
}
