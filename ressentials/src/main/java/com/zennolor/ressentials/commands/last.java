/*
 * Re-sends a player's latest recorded command from playerdata as chat input, allowed by the
 * ressentials.last permission or operator status.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class last {

	
	/**
	 * Runs the sender's latest recorded command again, or reports when there is none.
	 */
	public static void perform(Player sender) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.last") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {			
			String cmd = playerdata.getLatestCmd(sender);
			
			if(cmd == null) {
				sender.sendMessage(ChatColor.RED + "No recent command!");
			} else {
				// chat passes the stored text on as though the player had typed it.
				sender.chat(cmd);
			}
		}
	}
}
