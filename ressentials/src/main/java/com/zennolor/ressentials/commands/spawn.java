/*
 * Teleports the sender to a world's spawn. It uses the custom location stored in playerdata when
 * getSpawn returns one, and the world's own spawn location otherwise. One overload takes a World
 * directly under ressentials.spawn; the other looks up a world name through rEssentials.getWorld
 * under ressentials.spawn.crossworld. Operator status passes both checks.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class spawn {
	
	public static void perform(Player sender, World world) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.spawn") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {			
			Location spawnLocation = playerdata.getSpawn(world);
			// The fallback teleport sends no confirmation; only the stored-spawn branch replies
			// "Teleported to spawn".
			if (spawnLocation == null) {
				sender.teleport(world.getSpawnLocation());
			} else {
				sender.teleport(spawnLocation);
				sender.sendMessage(ChatColor.GRAY + "Teleported to spawn");
			}
		}
	}

	public static void perform(Player sender, String world) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.spawn.crossworld") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {	
			String name = rEssentials.getWorld(world);
			World w = Bukkit.getServer().getWorld(name);
			if(w == null) {
				sender.sendMessage(ChatColor.RED + "Could not find world!");
				return;
			}
			Location spawnLocation = playerdata.getSpawn(w);
			if (spawnLocation == null) {
				sender.teleport(w.getSpawnLocation());
			} else {
				sender.teleport(spawnLocation);
				sender.sendMessage(ChatColor.GRAY + "Teleported to spawn");
			}
		}
	}
}
