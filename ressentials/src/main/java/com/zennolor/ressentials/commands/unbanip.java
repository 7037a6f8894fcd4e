/*
 * Removes an IP ban through the server API and confirms it to the sender, broadcasting the change
 * in classic mode.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.load;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class unbanip { // unban an ip

    public static void perform(Player sender, String target) {
        // Access comes from the ressentials.unbanip node. The IP string is passed on unchanged.
        if (rEssentials.permissionHandler.has(sender, "ressentials.unbanip")) {
        	Bukkit.getServer().unbanIP(target);
            if (load.CLASSIC_MODE) {
            	// Unlike unban, this broadcast has no try block, so an exception here would skip
            	// the sender's confirmation.
            	Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " unbanned IP " + target);
            }
            sender.sendMessage(ChatColor.GRAY + target + " is unbanned");
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
}
