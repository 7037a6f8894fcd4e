/*
 * Sends a private message from the sender to a named player, gated by ressentials.msg or operator
 * status.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class msg {
	
	public static void perform(Player sender, String getter, String message) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.msg") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {
			Player p = rEssentials.getPlayer(getter);
			
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Player does not exist!");
				return;
			}
			
			// The recipient is stored before sending so that reply can find it later through
			// playerdata.getLastMsg. An AFK target still receives the message; the warning only
			// goes to the sender.
			playerdata.setLastMsg(sender, p);
			
			if(playerdata.isAfk(p)) {
				sender.sendMessage(ChatColor.RED + p.getName() + " is AFK. Do not expect an answer");
			}
			
			p.sendMessage(ChatColor.GRAY + sender.getName() + " whispered " + message);
		}
	}
}
