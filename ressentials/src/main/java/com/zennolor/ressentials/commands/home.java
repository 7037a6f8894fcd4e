/*
 * Teleports the sender to their own stored home or to another player's, calling playerdata.setBack
 * before every teleport so it sees the sender where they stood before the move.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class home {

	
	public static void perform(Player sender) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.home.own") || sender.isOp()) {
			// Homes are looked up by player name, and null means none has been set.
			if (playerdata.getHome(sender.getName()) == null) {
				sender.sendMessage(ChatColor.RED + "You dont got a home");
				return;
			}
			playerdata.setBack(sender);
			sender.teleport(playerdata.getHome(sender.getName()));
			sender.sendMessage(ChatColor.GRAY + "You are now home!");
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}

	}
	
	public static void perform(Player sender, String getter) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.home.others") || sender.isOp()) {
			Player p = rEssentials.getPlayer(getter);
			if (p == null) {
				// When no online player matches, the typed name is used directly as the home key,
				// so homes of offline players can still be reached.
				if (playerdata.getHome(getter) == null) {
					sender.sendMessage(ChatColor.RED + getter + " is not owning a home");
					return;
				}
				try {
					playerdata.setBack(sender);
					sender.teleport(playerdata.getHome(getter));
					sender.sendMessage(ChatColor.GRAY + "Teleported to " + getter + "'s home");
				}
				catch (Exception ex) {
					sender.sendMessage(ChatColor.RED + getter + " is not owning a home");
				}
				return;
			}
			if (playerdata.getHome(p.getName()) == null) {
				sender.sendMessage(ChatColor.RED + getter + " is not owning a home");
				return;
			}
			playerdata.setBack(sender);
			// Keys the lookup by the matched player's name rather than the typed text.
			sender.teleport(playerdata.getHome(p.getName()));
			sender.sendMessage(ChatColor.GRAY + "Teleported to  " + p.getName() + "'s home");
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
}
