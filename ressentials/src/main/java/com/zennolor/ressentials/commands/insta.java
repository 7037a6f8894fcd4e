/*
 * Toggles the sender's insta flag in playerdata and reports the new state.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class insta {

	public static void perform(Player sender) {
		// Unlike the give, god and heal commands, ops get no bypass; only the "ressentials.insta"
		// node grants it.
		if (rEssentials.permissionHandler.has(sender, "ressentials.insta")) {
			if (playerdata.isInsta(sender)) {
				playerdata.setInsta(sender, false);
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "Insta disabled");
			}
			else {
				playerdata.setInsta(sender, true);
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "Insta enabled");
			}
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
}
