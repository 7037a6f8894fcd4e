/*
 * Sets the given world's time to 14000, which the reply calls night, for senders with
 * ressentials.time.set or operator status.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class night {
	public static void perform(Player sender, World world) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.time.set") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {			
			world.setTime(14000);
			sender.sendMessage(ChatColor.DARK_GRAY + "Time set to night");
		}
	}
}
