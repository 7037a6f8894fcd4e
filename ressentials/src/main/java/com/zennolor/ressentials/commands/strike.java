/*
 * Strikes lightning at an online player's location for senders holding ressentials.strike or op.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class strike { // strike lightning on a player

    public static void perform(Player sender, String getter) {
        if (!rEssentials.permissionHandler.has(sender, "ressentials.strike") && !sender.isOp()) {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        } else {
            // rEssentials.getPlayer resolves the typed name; a null result means no matching
            // player, so nothing is struck.
            Player p = rEssentials.getPlayer(getter);
            if (p == null) {
                sender.sendMessage(ChatColor.RED + "Could not find player.");
                return;
            }
            // The bolt hits the target's own world at their current position.
            p.getWorld().strikeLightning(p.getLocation());
            sender.sendMessage(ChatColor.GOLD + "Striked " + p.getName());
        }
    }
}
