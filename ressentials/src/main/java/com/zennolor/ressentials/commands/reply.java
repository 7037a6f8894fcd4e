/*
 * Answers the last player the sender messaged, as tracked in playerdata and set by msg. It
 * requires ressentials.msg or operator status.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class reply {
	
	public static void perform(Player sender, String message) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.msg") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {
			Player p = playerdata.getLastMsg(sender);
			
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find latest messaged");
				return;
			}
			
			p.sendMessage(ChatColor.GRAY + sender.getName() + " whispered " + message);
			// Storing the same recipient again keeps it as the target for the next reply.
			playerdata.setLastMsg(sender, p);
		}
	}
}
