/*
 * Sets the given world's clock to 0, the start of day, for holders of ressentials.time.set or
 * operators. The world comes from the caller, not from the sender.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class day {

	public static void perform(Player sender, World world) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.time.set") || sender.isOp()) {
			world.setTime(0);
			sender.sendMessage(ChatColor.AQUA + "Time set to day");
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}

}
