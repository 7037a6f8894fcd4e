/*
 * Sets or clears nicknames stored in playerdata and applies them as display names. The
 * one-argument form acts on the sender under ressentials.nick.own; the two-argument form acts on a
 * named player under ressentials.nick.others. Operator status alone does not pass either check.
 * The word "reset" clears the stored nick and restores load.PLAYER_COLOR plus the real name,
 * followed by white.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.load;
import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class nick {
	
	public static void perform(Player sender, String arg) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.nick.own")) {
			if(arg.equals("reset")) {
				playerdata.resetNick(sender.getName());
				sender.sendMessage(ChatColor.GRAY + "Nick reset to " + sender.getName());
				sender.setDisplayName(load.PLAYER_COLOR + sender.getName() + ChatColor.WHITE);
			} else {
				playerdata.setNick(sender.getName(), rEssentials.trimColor(arg));
				sender.sendMessage(ChatColor.GRAY + "Nick changed to " + rEssentials.trimColor(arg));
				// The display name becomes the color-trimmed nick with no player color added,
				// unlike the reset path.
				sender.setDisplayName(rEssentials.trimColor(arg));
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
	public static void perform(Player sender, String getter, String arg) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.nick.others")) {
			Player p = rEssentials.getPlayer(getter);
			if(arg.equals("reset")) {
				if(p == null) {
					sender.sendMessage(ChatColor.RED + "Could not find player");
					return;
				}
				playerdata.resetNick(p.getName());
				sender.sendMessage(ChatColor.GRAY + "Nick reset for " + p.getDisplayName() + " to " + p.getName());
				p.setDisplayName(load.PLAYER_COLOR + p.getName() + ChatColor.WHITE);
			} else {
				// For an unknown name, the nick is still stored under the raw argument and only
				// the display-name update is skipped. Reset, by contrast, stops when the player is
				// not found.
				if(p == null) {
					playerdata.setNick(getter, rEssentials.trimColor(arg));
					sender.sendMessage(ChatColor.GRAY + "Nick changed for " + getter + " to " + rEssentials.trimColor(arg));
				} else {
					playerdata.setNick(p.getName(), rEssentials.trimColor(arg));
					p.setDisplayName(rEssentials.trimColor(arg));
					sender.sendMessage(ChatColor.GRAY + "Nick changed for " + p.getName() + " to " + rEssentials.trimColor(arg));
				}
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
}
