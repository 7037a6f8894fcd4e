/*
 * Toggles the sender's AFK flag kept by playerdata and announces the new state to every online
 * player, while a sender without the ressentials.afk node only gets a private refusal.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class afk {

	public static void perform(Player sender) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.afk")) {
			// The stored flag decides the direction, so repeated calls alternate between the two
			// broadcasts.
			if (playerdata.isAfk(sender)) {
				playerdata.setAfk(sender, false);
				Bukkit.getServer().broadcastMessage(ChatColor.GRAY + sender.getName() + " is not AFK now");
			} else {
				playerdata.setAfk(sender, true);
				Bukkit.getServer().broadcastMessage(ChatColor.GRAY + sender.getName() + " went AFK");
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
}
