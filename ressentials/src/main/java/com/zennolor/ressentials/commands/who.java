/*
 * Lists online players in one comma-separated line, marking AFK players, after a header with the
 * online count and the server's maximum; requires ressentials.who.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class who { // lists online players

    public static void perform(Player sender) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.who")) {
        	// players starts as null so the first name is written without a leading comma; later
        	// names are appended after ", ". With alice online and bob AFK, the line reads "alice,
        	// [AFK]bob" and count reaches 2.
        	String players = null;
            Integer count = 0;
            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                if (players == null) {
                    if (playerdata.isAfk(p)) {
                        players = "[AFK]" + p.getName();
                        count++;
                    } else {
                        players = p.getName();
                        count++;
                    }
                } else {
                    if (playerdata.isAfk(p)) {
                        players = players + ", [AFK]" + p.getName();
                        count++;
                    } else {
                        players = players + ", " + p.getName();
                        count++;
                    }
                }
            }

            // count gets one increment per online player in every branch, so it equals the number
            // of names in the list.
            sender.sendMessage(ChatColor.GREEN + "There are " + ChatColor.DARK_GREEN + count + ChatColor.GREEN + " of " + ChatColor.DARK_GREEN + Bukkit.getServer().getMaxPlayers() + ChatColor.GREEN + " players online.");
            sender.sendMessage(players);
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
}
