/*
 * Manages a per-player replacement material kept in playerdata, under the ressentials.replacer
 * node with no operator fallback. With an argument, it matches a material name and stores the
 * result. Without one, it clears an active replacer or prints the usage line.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class replacer {
	
	public static void perform(Player sender, String arg) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.replacer")) {
			// The argument is uppercased before matching. The reply shows the enum name in
			// lowercase with underscores turned into spaces, so "gold_ore" matches GOLD_ORE and
			// prints "gold ore".
			Material material = Material.matchMaterial(arg.toUpperCase());
			
			if(material == null) {
				sender.sendMessage(ChatColor.RED + "Invalid item!");
				return;
			}
			
			playerdata.setRepl(sender, material);
			sender.sendMessage(ChatColor.LIGHT_PURPLE + "Replacer enabled to " + material.toString().toLowerCase().replace("_", " "));
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
	public static void perform(Player sender) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.replacer")) {
			if(playerdata.isRepl(sender)) {
				playerdata.delRepl(sender);
				sender.sendMessage(ChatColor.LIGHT_PURPLE + "Replacer disabled");
			} else {
				sender.sendMessage(ChatColor.RED + "Usage: /replacer [Block]");
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
}
