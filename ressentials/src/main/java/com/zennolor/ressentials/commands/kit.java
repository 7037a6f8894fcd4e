/*
 * Reads kits from plugins/rEssentials/kit.properties through prop, where each key is a kit name
 * and each value is a comma-separated list of material:count entries. One overload lists the key
 * names; the other gives the named kit's items to the sender when the node
 * ressentials.kit.<lowercased name> is granted. Each call loads the file afresh and saves it back
 * afterwards.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.prop;
import com.zennolor.ressentials.rEssentials;

import java.util.Enumeration;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class kit {
	/**
	 * Lists the kits of kit.properties, one message each.
	 */
	public static void perform(Player sender) {
        prop p = new prop("plugins/rEssentials/kit.properties");
        p.load();
        Enumeration e = p.keys();
        p.save("rEssentials kit");
        sender.sendMessage(ChatColor.DARK_GRAY + "Kits:");
        while (e.hasMoreElements()) {
                sender.sendMessage(e.nextElement().toString());
        }
	}
	
	public static void perform(Player sender, String kit) {
        // The permission node uses the lowercased but untrimmed name, while the lookup below also
        // trims it; without the permission nothing is sent at all.
        if (rEssentials.permissionHandler.has(sender, "ressentials.kit." + kit.toLowerCase())) {
                prop p = new prop("plugins/rEssentials/kit.properties");
                p.load();
                if (p.containsKey(kit.toLowerCase().trim())) {
                        // For example, "stone:64,torch:16" yields the two entries "stone:64" and
                        // "torch:16".
                        String[] items = p.getString(kit.toLowerCase().trim(), "").split(",");
                        for (String i : items) {
                                // Each entry needs exactly one colon; a bad entry stops the loop,
                                // but items from earlier entries stay in the inventory.
                                if (i.split(":").length != 2) {
                                        sender.sendMessage(ChatColor.RED + "Kit is invalid!");
                                        return;
                                }
                                String count = i.split(":")[1];
                                Material m = Material.matchMaterial(i.split(":")[0]);
                                if (m == null) {
                                        sender.sendMessage(ChatColor.RED + "Kit is invalid!");
                                        return;
                                }
                                // Integer.parseInt throws NumberFormatException if the count is
                                // not a whole number.
                                ItemStack is = new ItemStack(m, Integer.parseInt(count));
                                sender.getInventory().addItem(is);
                                // This message is sent once per entry, not once per kit.
                                sender.sendMessage(ChatColor.GRAY + "You got " + kit.toLowerCase());
                        }
                } else {
                        sender.sendMessage(ChatColor.RED + "Invalid kit " + kit.toLowerCase().trim());
                }
                // The save is reached only when the permission was granted and no invalid entry
                // returned early.
                p.save("rEssentials kit");
        }
    }
}
