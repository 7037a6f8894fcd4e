/*
 * Disconnects every online player except the sender, then confirms to the sender. The reason is
 * the given message after trimColor, or a default reason when the message is null. It requires
 * ressentials.kickall or operator status.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class kickall {
	
	public static void perform(Player sender, String message) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.kickall") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {	
			for(Player p : Bukkit.getServer().getOnlinePlayers()) {
				if(!p.equals(sender)) {
					if(message == null) {		
						p.kickPlayer("Kicked from server!");
					}
					else {
						p.kickPlayer(rEssentials.trimColor(message));
					}
				}
			}
			sender.sendMessage(ChatColor.GRAY + "You are now forever alone...");
		}
	}
}
