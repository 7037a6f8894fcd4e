package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class repair {
	
	public static void perform(Player sender) {
		if (!rEssentials.permissionHandler.has(sender, "ressentials.repair") && !sender.isOp()) {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		} else {
			ItemStack item = sender.getItemInHand();			
		
			if(item.getType() == Material.AIR) {
				sender.sendMessage(ChatColor.RED + "Cant repair air!");
				return;
			}
			
			// Durability 0 means undamaged, so there is nothing to reset.
			// Only a tool wears; a block's or a dye's durability is its colour or variant.
			if(item.getDurability() == 0 || item.getType().getMaxDurability() == 0) {
				sender.sendMessage(ChatColor.RED + "Cant repair repaired thingys!");
				return;
			}
			
			// Resetting durability to 0 and putting the stack back into the hand restores it.
			item.setDurability((short) 0);
			sender.setItemInHand(item);
			
			sender.sendMessage(ChatColor.GRAY + "Repaired your thingy!");
		}
	}
}
