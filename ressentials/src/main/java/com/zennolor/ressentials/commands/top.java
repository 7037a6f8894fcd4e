/*
 * Moves a player who holds ressentials.top to the highest block of the column they stand in.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class top {

    public static void perform(Player sender) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.top")) {
            // The current position is stored as the back location before the teleport overwrites
            // it.
            playerdata.setBack(sender);
            sender.teleport(sender.getWorld().getHighestBlockAt(sender.getLocation()).getLocation());
            sender.sendMessage(ChatColor.GRAY + "Teleported to space");
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
}
