/*
 * Grows a tree of a chosen type at the sender's own location, for holders of ressentials.tree or
 * operators.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.TreeType;
import org.bukkit.entity.Player;

public class gentree {

	public static void perform(Player sender, String type) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.tree") || sender.isOp()) {
			// Type names match case-insensitively and several accept a spaced or joined spelling:
			// "Big Tree" and "bigtree" both give BIG_TREE, while "big redwood" gives TALL_REDWOOD,
			// not REDWOOD.
			if (type.equalsIgnoreCase("tree")) {
				// The confirmation echoes the type exactly as the player typed it.
				sender.getWorld().generateTree(sender.getLocation(), TreeType.TREE);
				sender.sendMessage(ChatColor.GRAY + "Generated a " + type);

			} else if (type.equalsIgnoreCase("birch")) {
				sender.getWorld().generateTree(sender.getLocation(), TreeType.BIRCH);
				sender.sendMessage(ChatColor.GRAY + "Generated a " + type);
			} else if (type.equalsIgnoreCase("redwood") || type.equalsIgnoreCase("red wood")) {
				sender.getWorld().generateTree(sender.getLocation(), TreeType.REDWOOD);
				sender.sendMessage(ChatColor.GRAY + "Generated a " + type);
			} else if (type.equalsIgnoreCase("big tree") || type.equalsIgnoreCase("bigtree")) {
				sender.getWorld().generateTree(sender.getLocation(), TreeType.BIG_TREE);
				sender.sendMessage(ChatColor.GRAY + "Generated a " + type);
			} else if (type.equalsIgnoreCase("tall redwood") || type.equalsIgnoreCase("big redwood") || type.equalsIgnoreCase("bigredwood")) {
				sender.getWorld().generateTree(sender.getLocation(), TreeType.TALL_REDWOOD);
				sender.sendMessage(ChatColor.GRAY + "Generated a " + type);
			} else {
				// An unknown type generates nothing and sends the rejected input back to the
				// sender.
				sender.sendMessage(ChatColor.RED + "Invalid tree type " + type);
				return;
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}

}
