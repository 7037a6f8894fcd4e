/*
 * Sets or reports the time of a given world. The three-argument form takes a keyword or a raw tick
 * number and needs ressentials.time.set; the two-argument form only reads the time and needs
 * ressentials.time.get; op passes either check.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class time { // sets time

    public static void perform(Player sender, World world, String time) {
        if (!rEssentials.permissionHandler.has(sender, "ressentials.time.set") && !sender.isOp()) {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        } else {
            // Keywords are matched without regard to case, so "Night" picks the 14000 branch; time
            // must not be null.
            if (time.equalsIgnoreCase("day")) {
            	world.setTime(0);
                sender.sendMessage(ChatColor.AQUA + "Time set to day");
            } else if (time.equalsIgnoreCase("night")) {
            	world.setTime(14000);
                sender.sendMessage(ChatColor.DARK_GRAY + "Time set to night");
            } else if (time.equalsIgnoreCase("dusk")) {
            	world.setTime(12000);
                sender.sendMessage(ChatColor.GRAY + "Time set to dusk");
            } else if (time.equalsIgnoreCase("dawn")) {
            	world.setTime(23000);
                sender.sendMessage(ChatColor.DARK_AQUA + "Time set to dawn");
            } else {
                // Any other text is tried as a long: "6000" sets 6000, while "noon" makes
                // parseLong throw before setTime runs, so the world is left unchanged and "Invalid
                // time" is sent.
                try {
                    Long.parseLong(time);
                    world.setTime(Long.parseLong(time));
                    sender.sendMessage(ChatColor.GRAY + "Time set to " + time);
                } catch (Exception ex) {
                    sender.sendMessage(ChatColor.RED + "Invalid time");
                }
            }
        }
    }

    public static void perform(Player sender, World world) {
        if (!rEssentials.permissionHandler.has(sender, "ressentials.time.get") && !sender.isOp()) {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        } else {
            sender.sendMessage(ChatColor.GRAY + "Time is " + world.getTime() + " in your world");
        }
    }
}
