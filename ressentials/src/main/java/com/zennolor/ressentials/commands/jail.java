/*
 * Manages jails through playerdata: one overload creates or deletes a named jail or sends a player
 * into one, one releases a player to their world's spawn, and one lists the names stored in the
 * jails properties file. All three share the "ressentials.jail" node with an op bypass.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.prop;
import com.zennolor.ressentials.rEssentials;

import java.util.Enumeration;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class jail {

	public static void perform(Player sender, String arg1, String arg2, String message) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.jail") || sender.isOp()) {
			// The first argument is either the word create or delete with arg2 as the jail name,
			// or else a player name with arg2 as the jail to send them to.
			if (arg1.equalsIgnoreCase("create")) {
				playerdata.setJail(sender, arg2);
				sender.sendMessage(ChatColor.GRAY + "Created jail " + arg2.toLowerCase());
			}
			else if (arg1.equalsIgnoreCase("delete")) {
				playerdata.delJail(arg2);
				sender.sendMessage(ChatColor.GRAY + "Deleted jail " + arg2.toLowerCase());
			}
			else {
				Player p = rEssentials.getPlayer(arg1);
				// The jail is checked before the player, so when both are missing only the jail
				// error is shown.
				if (playerdata.getJail(arg2) == null) {
					sender.sendMessage(ChatColor.RED + "Could not find jail!");
					return;
				}
				if (p == null) {
					sender.sendMessage(ChatColor.RED + "Could not find Player!");
					return;
				}
				p.teleport(playerdata.getJail(arg2));
				playerdata.setJailed(p, arg2, true);
				// message is null when no reason was given; otherwise it passes through
				// rEssentials.trimColor before the prisoner sees it.
				if (message != null) {
					p.sendMessage(ChatColor.GRAY + "You are jailed becuase: " + rEssentials.trimColor(message));
				}
				else {
					p.sendMessage(ChatColor.GRAY + "You are jailed");
				}
				sender.sendMessage(ChatColor.GRAY + "Jailed " + p.getName() + " in " + arg2.toLowerCase());
			}
		}
		else { 
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
	public static void perform(Player sender, String arg1) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.jail") || sender.isOp()) {
			Player p = rEssentials.getPlayer(arg1);
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find Player!");
				return;
			}
			// A player not marked jailed is refused before any state changes or teleport.
			if (playerdata.getJailed(p) == false) {
				sender.sendMessage(ChatColor.RED + "Player not jailed!");
				return;
			}
			playerdata.removeJailed(p);
			sender.sendMessage(ChatColor.GRAY + "Unjailed " + p.getName());
			p.sendMessage(ChatColor.GRAY + "You are unjailed!");
			// The stored spawn of the player's world, else that world's own spawn.
			Location spawn = playerdata.getSpawn(p.getWorld());
			if (spawn == null) {
				p.teleport(p.getWorld().getSpawnLocation());
			}
			else {
				p.teleport(spawn);
			}
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}	
	}
	
	public static void perform(Player sender) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.jail") || sender.isOp()) {
			prop pr = new prop("plugins/rEssentials/jails.properties");
			pr.load();
			Enumeration e = pr.keys();
			pr.save("jails");
			sender.sendMessage(ChatColor.DARK_GRAY + "Jails:");
			// Each key of the loaded properties is sent as one line under the "Jails:" header; an
			// exception while iterating ends the listing without any message.
			try {
				while (e.hasMoreElements()) {
					sender.sendMessage(e.nextElement().toString());
				}
			}
			catch (Exception ex) {
				
			}
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
}
