/*
 * Sets the weather in the sender's world from a keyword, for holders of ressentials.weather.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class weather {

    public static void perform(Player sender, String weather) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.weather")) {
        	// Keywords match without regard to case: sun clears storm and thunder, storm or rain
        	// sets storm but clears thunder, and thunder sets both, so each choice leaves both
        	// flags in a known state.
        	if (weather.equalsIgnoreCase("sun")) {
            	sender.getWorld().setStorm(false);
            	sender.getWorld().setThundering(false);
                sender.sendMessage(ChatColor.GOLD + "Weather is now sun");
            } else if (weather.equalsIgnoreCase("storm") || weather.equalsIgnoreCase("rain")) {
            	sender.getWorld().setStorm(true);
            	sender.getWorld().setThundering(false);
                sender.sendMessage(ChatColor.BLUE + "Weather is now storm");
            } else if (weather.equalsIgnoreCase("thunder")) {
            	sender.getWorld().setStorm(true);
            	sender.getWorld().setThundering(true);
                sender.sendMessage(ChatColor.DARK_GRAY + "Weather is now thunder");
            } else {
                // Any other word, such as "snow", changes nothing.
                sender.sendMessage(ChatColor.RED + "Invalid weather");
            }
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
}
