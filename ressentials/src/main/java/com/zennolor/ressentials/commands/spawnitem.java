/*
 * Spawns one or more vehicle entities at the sender's location. The entity class is chosen from a
 * case-insensitive name: minecart or cart, boat, poweredcart or poweredminecart, storagecart or
 * storageminecart. Needs ressentials.spawnitem or operator status.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.entity.PoweredMinecart;
import org.bukkit.entity.StorageMinecart;

public class spawnitem {
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void perform(Player sender, String item, String count) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.spawnitem") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {
			
			// A raw Class lets any of the four types go to World.spawn, which is why the method
			// suppresses the rawtypes and unchecked warnings.
			Class entityClass = null;	
			
			if(item.equalsIgnoreCase("minecart") || item.equalsIgnoreCase("cart")) {
				entityClass = Minecart.class;
			} else if(item.equalsIgnoreCase("boat")) {
				entityClass = Boat.class;
			}
			else if(item.equalsIgnoreCase("poweredcart") || item.equalsIgnoreCase("poweredminecart")) {
				entityClass = PoweredMinecart.class;
			}
			else if(item.equalsIgnoreCase("storagecart") || item.equalsIgnoreCase("storageminecart")) {
				entityClass = StorageMinecart.class;
			}
			else {
				sender.sendMessage(ChatColor.RED + "Invalid item!");
				return;
			}
			
			Integer amount = 0;
			
			// A null count makes parseInt throw, and the method falls back to spawning one entity;
			// any other count that will not parse is rejected. For example, "3" spawns three, "x"
			// replies Invalid amount, and null spawns one.
			try {
				amount = Integer.parseInt(count);
			}
			catch(Exception ex) {
				if(count != null) {
					sender.sendMessage(ChatColor.RED + "Invalid amount!");
					return;
				} else {
					amount = 0;
				}
			}
			
			// A count of zero or less skips the loop but still reports the count as typed.
			if(count != null) {
				Integer spawned = 0;
				while(spawned < amount) {
					spawned++;
					sender.getWorld().spawn(sender.getLocation(), entityClass);
				}
				sender.sendMessage(ChatColor.GRAY + "Spawned " + count + " " + item.toLowerCase());				
			} else {
				sender.getWorld().spawn(sender.getLocation(), entityClass);
				sender.sendMessage(ChatColor.GRAY + "Spawned a " + item.toLowerCase());	
			}
		}
	}
}
