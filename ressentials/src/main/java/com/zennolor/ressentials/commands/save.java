/*
 * Saves player data and then every loaded world, logging each step to standard output and
 * broadcasting the start and finish to the server.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class save {
	
	public static void perform(Player sender) {
		// This check uses the ressentials.stop node rather than a save-specific one; operator
		// status also passes.
		if (rEssentials.permissionHandler.has(sender, "ressentials.stop") || sender.isOp()) {
			Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + "[Server] Saving server...");
			System.out.println("Saving players...");
			Bukkit.getServer().savePlayers();
			System.out.println("Saved players...");
			System.out.println("Saving worlds...");
			for(World w : Bukkit.getServer().getWorlds()) {
				System.out.println("Saving " + w.getName() + "...");
				// Worlds are saved one at a time, in the order getWorlds returns them.
				w.save();
				System.out.println("Saved " + w.getName() + "...");
			}
			Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + "[Server] Done...");
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
}
