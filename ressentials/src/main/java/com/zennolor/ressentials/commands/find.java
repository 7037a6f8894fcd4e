/*
 * Points the sender's compass either at a named player's position or at typed coordinates in the
 * sender's own world. Both overloads accept operators who lack the ressentials.find node.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class find {

	public static void perform(Player sender, String getter) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.find") || sender.isOp()) {
			Player p = rEssentials.getPlayer(getter);
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player.");
				return;
			}
			// The target's location is read once, when the command runs.
			sender.setCompassTarget(p.getLocation());
			sender.sendMessage(ChatColor.GRAY + "Compass pointed to " + p.getName());
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}

	public static void perform(Player sender, String X, String Y, String Z) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.find") || sender.isOp()) {
			double x = 0;
			double y = 0;
			double z = 0;
			// All three coordinates must parse, so one bad value such as "abc" rejects the whole
			// location; Double.parseDouble also accepts forms like "1e3", read as 1000.0.
			try {
				x = Double.parseDouble(X);
				y = Double.parseDouble(Y);
				z = Double.parseDouble(Z);
			} catch (Exception ex) {
				sender.sendMessage(ChatColor.RED + "Invalid location!");
				return;
			}
			Location l = new Location(sender.getWorld(), x, y, z);
			sender.setCompassTarget(l);
			// The coordinates are reported in X, Z, Y order.
			sender.sendMessage(ChatColor.GRAY + "Compass pointed to X: " + x + " Z: " + z + " Y: " + y);
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}

	}

}
