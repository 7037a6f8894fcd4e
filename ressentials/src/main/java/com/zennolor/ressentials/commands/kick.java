/*
 * Handles a kick request: the sender needs the ressentials.kick node or operator status, the named
 * player is found through rEssentials.getPlayer, and that player is disconnected with either a
 * fixed reason or the given message passed through trimColor.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.load;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class kick {
	
	public static void perform(Player sender, String kicked, String message) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.kick") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {	
			Player p = rEssentials.getPlayer(kicked);
			
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player");
				return;
			}
			
			// A null message selects the default reason. When load.CLASSIC_MODE is on, either
			// branch also broadcasts the kick to the whole server.
			if(message == null) {		
				p.kickPlayer("Kicked from server!");
				if(load.CLASSIC_MODE) {
					Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " kicked " + p.getName());
				}
			}
			else {
				p.kickPlayer(rEssentials.trimColor(message));
				if(load.CLASSIC_MODE) {
					Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " kicked " + p.getName() + " for " + rEssentials.trimColor(message));
				}
			}
		}
	}
}
