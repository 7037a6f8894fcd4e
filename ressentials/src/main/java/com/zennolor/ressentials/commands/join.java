/*
 * Sends the sender to a world's stored spawn, or to that world's own spawn when none is stored,
 * and in classic mode announces the move to the whole server.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.load;
import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class join {

	public static void perform(Player sender, String world) {
		// The typed name is first mapped through rEssentials.getWorld, and the world is looked up
		// before the permission check, so a missing world is reported to anyone.
		World w = Bukkit.getServer().getWorld(rEssentials.getWorld(world));
		if (w == null) {
			sender.sendMessage(ChatColor.RED + "World dosnt exist!");
			return;
		}
		// The node is per world, "ressentials.join." plus the world's name, with no op bypass.
		if (rEssentials.permissionHandler.has(sender, "ressentials.join." + w.getName())) {
			Location spawn = playerdata.getSpawn(w);
			if (spawn == null) {
				sender.teleport(w.getSpawnLocation());
			}
			else {
				sender.teleport(spawn);
			}
			if (load.CLASSIC_MODE) {
				Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " went to " + ChatColor.AQUA + w.getName());
			}
			sender.sendMessage(ChatColor.GRAY + "You went to " + w.getName());
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
	
}
