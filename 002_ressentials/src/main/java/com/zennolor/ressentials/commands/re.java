package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.load;
import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class re {
	
	/**
	 * Needs ressentials.admin, with no operator fallback. "reload" re-reads the config, "clear"
	 * empties the playerdata collections, and any other argument is rejected.
	 */
	public static void perform(Player sender, String arg) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.admin")) {
			if(arg.equals("reload")) {
				load.loadConfig();
				sender.sendMessage(ChatColor.GRAY + "rEssentials config reloaded");
			} else if(arg.equals("clear")) {
				// Clearing drops this state for all players at once.
				playerdata.afk.clear();
				playerdata.back.clear();
				playerdata.banreason.clear();
				playerdata.gotnick.clear();
				playerdata.h.clear();
				playerdata.htick.clear();
				playerdata.insta.clear();
				playerdata.jailed.clear();
				playerdata.jails.clear();
				playerdata.lastmsg.clear();
				playerdata.latestcmd.clear();
				playerdata.lgot.clear();
				playerdata.nick.clear();
				playerdata.spawns.clear();
				playerdata.warps.clear();
				sender.sendMessage(ChatColor.GRAY + "rEssentials cache cleared");
			} else {
				sender.sendMessage(ChatColor.RED + "Invalid command");
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
}
