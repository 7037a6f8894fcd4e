package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class loc {
	
	public static void perform(Player sender, String X, String Y, String Z) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.loc") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {	
			// The coordinates are checked first, so bad input keeps the old back location. setBack
			// then runs while the sender still stands at the old position.
			try {
				Integer.parseInt(X); Integer.parseInt(Y); Integer.parseInt(Z);
				playerdata.setBack(sender);
				// Integer.parseInt rejects text such as "1.5" or an empty string, which lands in
				// the catch.
				sender.teleport(new Location(sender.getWorld(), Integer.parseInt(X), Integer.parseInt(Y), Integer.parseInt(Z)));
			}
			catch(Exception ex) {
				sender.sendMessage(ChatColor.RED + "Invalid Positions");
				return;
			}	
			sender.sendMessage(ChatColor.GRAY + "Teleported to " + "X: " + X + " Z: " + Z + " Y: " + Y);
		}
	}
}
