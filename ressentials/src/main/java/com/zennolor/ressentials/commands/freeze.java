/*
 * Toggles a named online player's frozen flag in playerdata, tells the sender the new state, and
 * announces it to all players when load.CLASSIC_MODE is set. The overload taking only a name says
 * nothing to the target, while the overload with a message also tells the target who unfroze them
 * or why they were frozen. Both accept operators who lack the ressentials.freeze node.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.load;
import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class freeze {

	public static void perform(Player sender, String getter) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.freeze") || sender.isOp()) {
			Player p = rEssentials.getPlayer(getter);
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player.");
			} else {
				// getFrozen yields a boolean but setFrozen is given the text "true" or "false", so
				// the new state is passed as a string.
				if (playerdata.getFrozen(p)) {
					playerdata.setFrozen(p, "false");
					sender.sendMessage(ChatColor.AQUA + "You unfroze " + p.getName());
					if (load.CLASSIC_MODE) Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " unfroze " + ChatColor.AQUA + p.getName());
				} else {
					playerdata.setFrozen(p, "true");
					sender.sendMessage(ChatColor.AQUA + "You froze " + p.getName());
					if (load.CLASSIC_MODE) Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " froze " + ChatColor.AQUA + p.getName());
				}
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}

	public static void perform(Player sender, String getter, String message) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.freeze") || sender.isOp()) {
			Player p = rEssentials.getPlayer(getter);
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player.");
			} else {
				// As in the other overload, the current flag picks the direction; the message is
				// shown only when freezing, so it is ignored when this call unfreezes the player.
				if (playerdata.getFrozen(p)) {
					playerdata.setFrozen(p, "false");
					sender.sendMessage(ChatColor.AQUA + "You unfroze " + p.getName());
					p.sendMessage(ChatColor.AQUA + "You have been unfrozen by " + sender.getName());
					if (load.CLASSIC_MODE) Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " unfroze " + ChatColor.AQUA + p.getName());
				} else {
					playerdata.setFrozen(p, "true");
					sender.sendMessage(ChatColor.AQUA + "You froze " + p.getName());
					p.sendMessage(ChatColor.AQUA + "You have been frozen becuase: " + ChatColor.WHITE + message);
					if (load.CLASSIC_MODE) Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " froze " + ChatColor.AQUA + p.getName());
				}
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}

}
