package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class stack { // stack your items in your inventory

    /**
     * Refills every item stack in the player's inventory to its maximum size and resets its
     * durability to 0 where it is a tool's wear, not a colour or variant.
     */
    public static void perform(Player sender) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.stack") || sender.isOp()) {
            ItemStack[] items = sender.getInventory().getContents();
            for (ItemStack item : items) {
                // Empty slots can come back as null, and calling getType() on them throws. The
                // catch skips those slots.
                try {
                    if (item.getType() != Material.AIR) {
                        if (item.getType().getMaxDurability() > 0) {
                            item.setDurability((short) 0);
                        }
                        item.setAmount(item.getMaxStackSize());
                    }
                } catch (Exception ex) {
                }
            }
            // The edited array is written back, and updateInventory pushes the new contents to the
            // client.
            sender.getInventory().setContents(items);
            sender.updateInventory();
            sender.sendMessage(ChatColor.YELLOW + "Inventory refilled");
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
}
