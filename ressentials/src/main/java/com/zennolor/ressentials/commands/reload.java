/*
 * Reloads the server for holders of ressentials.reload, with a broadcast before and after Bukkit's
 * reload call so online players see both notices.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class reload {
	
	public static void perform(Player sender) {
		// Guarded only by the ressentials.reload node; operator status alone does not pass.
		if (rEssentials.permissionHandler.has(sender, "ressentials.reload")) {
			Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + "[Server] Reloading...");
			Bukkit.getServer().reload();
			// This second broadcast runs only after reload returns.
			Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + "[Server] Reloaded");
		} else {			
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
}
