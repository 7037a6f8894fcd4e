/*
 * Shuts the server down after kicking every online player, either with a fixed notice or with a
 * caller-supplied kick message. Both overloads check only the ressentials.stop node; op status is
 * not consulted.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class stop { // shutdown the server

    public static void perform(Player sender) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.stop")) {
        	for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                p.kickPlayer("Server is shutting down!");
            }
            // Kicking happens first so each player gets the notice before shutdown begins.
            Bukkit.getServer().shutdown();
            return;
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }

    public static void perform(Player sender, String message) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.stop")) {
        	for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                // The custom message goes through rEssentials.trimColor before it is used as the
                // kick reason.
                p.kickPlayer(rEssentials.trimColor(message));
            }
            Bukkit.getServer().shutdown();
            return;
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
}
