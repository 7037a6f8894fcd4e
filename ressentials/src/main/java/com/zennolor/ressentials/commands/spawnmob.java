/*
 * Spawns mobs of a named type at the sender's position, either one mob or a given number of them.
 * The mob argument is matched against CreatureType names, and whether a count was given decides
 * which spawn path runs.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Player;

public class spawnmob {

    public static void perform(Player sender, String mob, String count) {
        if (!rEssentials.permissionHandler.has(sender, "ressentials.spawnmob") && !sender.isOp()) {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        } else {
        	CreatureType creature;
            Integer amount;
            try {
            	// Upper-casing lets "zombie" match ZOMBIE; an unknown name makes valueOf throw,
            	// which ends the command with an error.
            	creature = CreatureType.valueOf(mob.toUpperCase());
            } catch (Exception ex) {
                sender.sendMessage(ChatColor.RED + "Invalid mob type!");
                return;
            }
            if (count == null) {
                amount = 0;
            } else {

                try {
                    // A non-numeric count such as "three" throws here and stops the command; "-2"
                    // parses, and the loop below then spawns nothing.
                    amount = Integer.parseInt(count);
                } catch (Exception ex) {
                    if (count != null) {
                        sender.sendMessage(ChatColor.RED + "Invalid amount!");
                        return;
                    }
                    amount = 0;
                }
            }
            if (count != null) {
                Integer spawned = 0;
                // enhanced spawnmob
                while (spawned < amount) {
                    spawned++;
                    sender.getWorld().spawnCreature(sender.getLocation(), creature);
                }
                // The reply echoes the count text as typed and shows the type's name in lower case
                // with spaces for underscores.
                sender.sendMessage(ChatColor.GRAY + "Spawned " + count + " " + creature.getName().toLowerCase().replace("_", " "));
            } else {
                // 'normal' spawnmob
                sender.getWorld().spawnCreature(sender.getLocation(), creature);
                sender.sendMessage(ChatColor.GRAY + "Spawned a " + creature.getName().toLowerCase().replace("_", " "));
            }
        }
    }
}
