/*
 * Bans an IP address when the sender holds the banip permission, first turning an online player's
 * name into that player's current host address; with classic mode on, the ban is also announced to
 * the whole server.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.load;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class banip {

	public static void perform(Player sender, String target) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.banip")) {
			// An online name is turned into that player's address. Otherwise target is used as a
			// literal address.
			Player p = rEssentials.getPlayer(target);
			if (p == null) {
				Bukkit.getServer().banIP(target);
				sender.sendMessage(ChatColor.GRAY + "Banned ip");
				if (load.CLASSIC_MODE) Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " banned IP " + target);
			} else {
				// The host address is taken from the player's socket address without its port, so
				// the address string alone is banned.
				String ip = p.getAddress().getAddress().getHostAddress();
				Bukkit.getServer().banIP(ip);
				sender.sendMessage(ChatColor.GRAY + ip + " is banned");
				if (load.CLASSIC_MODE) Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " banned IP " + ip);
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}

}
