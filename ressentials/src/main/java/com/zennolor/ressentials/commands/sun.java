/*
 * Clears rain and thunder in the sender's world, the same two flags that the weather command's sun
 * branch resets. It is gated by ressentials.weather alone, without an op fallback.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class sun { // set weather to sun

    public static void perform(Player sender) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.weather")) {
        	sender.getWorld().setStorm(false);
        	sender.getWorld().setThundering(false);
            sender.sendMessage(ChatColor.GOLD + "Weather is now sun");
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
}
