/*
 * Toggles a player's muted flag kept in playerdata. Both overloads need ressentials.mute or
 * operator status, find the target by name, and flip the flag based on getMuted. The
 * three-argument form also tells a newly muted player the given reason. Unmuting sends nothing to
 * the target in either form.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class mute {
	

	
	public static void perform(Player sender, String getter) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.mute") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {	
			Player p = rEssentials.getPlayer(getter);
			
			if(p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player.");
				return;
			}
			
			// setMuted takes the strings "true" and "false" rather than a boolean. For example, an
			// already muted player is given "false", and the sender sees "Unmuted <name>".
			if(playerdata.getMuted(p)) {
				playerdata.setMuted(p, "false");
				sender.sendMessage(ChatColor.GRAY + "Unmuted " + p.getName());
			}
			else {
				playerdata.setMuted(p, "true");
				sender.sendMessage(ChatColor.GRAY + "Muted " + p.getName());
			}
		}
	}
	
	public static void perform(Player sender, String getter, String message) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.mute") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {	
			Player p = rEssentials.getPlayer(getter);
			
			if(p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player.");
				return;
			}
			
			if(playerdata.getMuted(p)) {
				playerdata.setMuted(p, "false");
				sender.sendMessage(ChatColor.GRAY + "Unmuted " + p.getName());
			}
			else {
				playerdata.setMuted(p, "true");
				sender.sendMessage(ChatColor.GRAY + "Muted " + p.getName());
				p.sendMessage(ChatColor.DARK_RED + "You have been muted for " + message);
			}
		}
	}	
}
