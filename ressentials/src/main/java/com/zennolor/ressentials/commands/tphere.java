/*
 * Moves a named online player to the sender's location when the sender holds ressentials.tphere;
 * op status alone does not grant it.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class tphere { // teleport a player to you

    public static void perform(Player sender, String getter) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.tphere")) {
            Player p = rEssentials.getPlayer(getter);
            if (p == null) {
                sender.sendMessage(ChatColor.RED + "Could not find player. No tp.");
                return;
            }
            // Unlike tp and tpall, no back location is saved for the moved player before this
            // teleport.
            p.teleport(sender.getLocation());
            p.sendMessage(ChatColor.GRAY + sender.getName() + " teleported you here");
            sender.sendMessage(ChatColor.GRAY + "Teleported " + p.getName() + " to you");
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
}
