/*
 * Records the sender's current location as the custom spawn for the given world in playerdata,
 * under ressentials.setspawn or operator status.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class setspawn {
	public static void perform(Player sender, World world) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.setspawn") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {
			// spawn reads this value back through playerdata.getSpawn.
			playerdata.setSpawn(world, sender.getLocation());
			sender.sendMessage(ChatColor.GRAY + "Spawn point changed");
		}
	}
}
