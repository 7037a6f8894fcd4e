/*
 * Teleports the sender to the location returned by playerdata.getBack, after checking the
 * ressentials.back permission node.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class back {

	public static void perform(Player sender) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.back")) {
			// With no stored location there is nowhere to go, so the method returns here before
			// teleport is ever called.
			if (playerdata.getBack(sender) == null) {
				sender.sendMessage(ChatColor.RED + "No last location");
				return;
			}
			sender.teleport(playerdata.getBack(sender));
			sender.sendMessage(ChatColor.GRAY + "Returned to latest location");
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
}
