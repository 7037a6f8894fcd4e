/*
 * Stores a home in playerdata, either for the sender under ressentials.sethome.own or for a named
 * player under ressentials.sethome.others. Neither form has an operator fallback.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class sethome {
	
	public static void perform(Player sender) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.sethome.own")) {
			playerdata.setHome(sender);
			sender.sendMessage(ChatColor.GRAY + "Home set");
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
	public static void perform(Player sender, String getter) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.sethome.others")) {
			Player p = rEssentials.getPlayer(getter);
			
			// An unknown name returns here, before any playerdata change.
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player");
				return;
			}
			
			// The target player, not the sender, is passed to setHome.
			playerdata.setHome(p);
			sender.sendMessage(ChatColor.GRAY + "Home set for " + p.getName());
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
}
