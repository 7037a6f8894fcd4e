/*
 * Sends a formatted announcement to all players by filling the %msg and %player placeholders of
 * load.BROADCAST_FORMAT; operators pass without the ressentials.broadcast node.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.load;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class broadcast {

	public static void perform(Player sender, String message) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.broadcast") || sender.isOp()) {
			// The message is substituted first, so a literal %player typed inside the message is
			// then replaced by the sender's name as well.
			String broadcast = load.BROADCAST_FORMAT.replace("%msg", message).replace("%player", sender.getName());	
			broadcast = rEssentials.trimColor(broadcast);
			Bukkit.getServer().broadcastMessage(broadcast);
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}

}
