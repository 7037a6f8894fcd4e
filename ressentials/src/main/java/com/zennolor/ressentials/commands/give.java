/*
 * Gives another online player an item stack named by the sender, in two overloads that differ only
 * in where the count comes from: a typed string or the configured default stack size. Each
 * overload checks permission, resolves the target player, then turns the item text into an
 * ItemStack by trying in order an "id:data" pair, a chain of keyword families whose data value
 * comes from metadata, a direct material match, and finally a search that inserts one underscore.
 * The count is set last, the stack is added to the target's inventory, and both players are told.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.load;
import com.zennolor.ressentials.metadata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class give {
	
	/**
	 * Ops pass even without the "ressentials.give" node. The amount is parsed only after the item
	 * is built, so a bad item is reported before a bad amount.
	 */
	public static void perform(Player sender, String getter, String item, String amount) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.give") || sender.isOp()) {
			// Resolved before the colon split, but only the final fallback reads it: the "id:data"
			// branch overwrites it and the keyword branches ignore it.
			Material m = Material.matchMaterial(item);		
			Player p = rEssentials.getPlayer(getter);
			ItemStack i = null;
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Player does not exist!");
				return;
			}
			String[] data = item.split(":");
			// Text with exactly one colon always takes this branch, so "wool:3" is read here as
			// material "wool" with data 3 and never reaches the wool keyword branch; "a:b:c"
			// splits into three parts and skips it.
			if (data.length == 2) {
				String datavalue = data[1];
				m = Material.matchMaterial(data[0]);
				if (m == null) {
					sender.sendMessage(ChatColor.RED + "Invalid item!");
					return;
				}
				byte bytedata;
				try {
					// Byte.parseByte accepts only -128 to 127, so "wool:200" or "wool:x" ends with
					// "Invalid item!".
					bytedata = Byte.parseByte(datavalue);
				}
				catch (Exception ex) {
					sender.sendMessage(ChatColor.RED + "Invalid item!");
					return;
				}
				// The count starts at 1; the real amount is applied after all branches.
				i = new ItemStack(m, 1, (short)0, bytedata);
			}
			else if (item.endsWith("wool") || item.startsWith("wool:") || item.startsWith("35:")) {
				i = new ItemStack(Material.WOOL, 1,(short) 0, metadata.checkWool(item));
			}
			else if (item.startsWith("wood:") || item.startsWith("17:") || item.endsWith("log") || item.endsWith("wood")) {
				i = new ItemStack(Material.LOG, 1,(short) 0, metadata.checkLog(item));
			}
			else if (item.startsWith("sapling:") || item.startsWith("6:") || item.endsWith("sapling")) {
				i = new ItemStack(Material.SAPLING, 1,(short) 0, metadata.checkSapling(item));
			}
			else if (item.startsWith("slab:") || item.startsWith("44:") || item.endsWith("slab") && !item.startsWith("double")) {
				i = new ItemStack(Material.STEP, 1, (short) 0, metadata.checkSlab(item));
			}
			else if (item.startsWith("doubleslab:") || item.startsWith("43:") || item.startsWith("double") && item.endsWith("slab")) {
				i = new ItemStack(Material.DOUBLE_STEP, 1, (short) 0, metadata.checkDoubleSlab(item));
			}
			else if (item.startsWith("dye:") || item.startsWith("351:") || item.endsWith("dye")) {
				i = new ItemStack(Material.INK_SACK, 1,(short) 0, metadata.checkDye(item));
			}
			else if (item.startsWith("98:") || item.endsWith("brick") && (item.startsWith("stone") || item.startsWith("moss") || item.startsWith("cracked"))) {
				i = new ItemStack(Material.SMOOTH_BRICK, 1,(short) 0, metadata.checkStoneBrick(item));
			}
			else {
				if (m == null) {
					// try inserting an underscore at each position until a material matches
					String mat = item;
					// x is the insertion index into the unchanged input; mat equals item until a
					// match, so the while test never ends the loop and only a match or an index
					// past the end (where insert throws and the handler reports an invalid item)
					// stops it. Example: "diamondsword" fails at indexes 0 to 6 and matches
					// "DIAMOND_SWORD" at 7. Only one underscore is ever added.
					Integer x = 0;
					do {		
						String temp = item;
						try {
							StringBuffer buffer = new StringBuffer(mat);
							temp = buffer.insert(x++, "_").toString().toUpperCase();
						}
						catch (Exception ex) {
							sender.sendMessage(ChatColor.RED + "Invalid item " + item);
							return;
						}

						if (Material.matchMaterial(temp) != null) {
							i = new ItemStack(Material.matchMaterial(temp));
							mat = temp;
							break;
						}
					}
					while (Material.matchMaterial(mat) == null);
				}
				else {			
					i = new ItemStack(m);
				}
			}
			try {
				// This first parse only validates; non-numeric text throws NumberFormatException
				// and nothing is given.
				Integer.parseInt(amount);
				i.setAmount(Integer.parseInt(amount));
			}
			catch (Exception ex) {
				sender.sendMessage(ChatColor.RED + "Invalid amount or item");
				return;
			}
			
			p.getInventory().addItem(new ItemStack[] {i});
			// The type name is lowercased with underscores turned into spaces, so DIAMOND_SWORD
			// reads "diamond sword"; the amount shown is the text as typed.
			sender.sendMessage(ChatColor.GRAY + "You gave " + p.getName() + " " + amount + " " + i.getType().toString().toLowerCase().replace("_", " "));
			p.sendMessage(ChatColor.GRAY + sender.getName() + " gave you " + amount + " " + i.getType().toString().toLowerCase().replace("_", " "));
	
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
	/**
	 * Same item resolution as the overload above, but every stack gets load.DEFAULT_STACK_SIZE, so
	 * there is no amount text to validate.
	 */
	public static void perform(Player sender, String getter, String item) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.give") || sender.isOp()) {
			Material m = Material.matchMaterial(item);		
			Player p = rEssentials.getPlayer(getter);
			ItemStack i = null;
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Player does not exist!");
				return;
			}
			String[] data = item.split(":");
			if (data.length == 2) {
				String datavalue = data[1];
				m = Material.matchMaterial(data[0]);
				if (m == null) {
					sender.sendMessage(ChatColor.RED + "Invalid item!");
					return;
				}
				byte bytedata;
				try {
					bytedata = Byte.parseByte(datavalue);
				}
				catch (Exception ex) {
					sender.sendMessage(ChatColor.RED + "Invalid item!");
					return;
				}
				i = new ItemStack(m, 1, (short)0, bytedata);
			}
			else if (item.endsWith("wool") || item.startsWith("wool:") || item.startsWith("35:")) {
				i = new ItemStack(Material.WOOL, 1,(short) 0, metadata.checkWool(item));
			}
			else if (item.startsWith("wood:") || item.startsWith("17:") || item.endsWith("log") || item.endsWith("wood")) {
				i = new ItemStack(Material.LOG, 1,(short) 0, metadata.checkLog(item));
			}
			else if (item.startsWith("sapling:") || item.startsWith("6:") || item.endsWith("sapling")) {
				i = new ItemStack(Material.SAPLING, 1,(short) 0, metadata.checkSapling(item));
			}
			else if (item.startsWith("slab:") || item.startsWith("44:") || item.endsWith("slab") && !item.startsWith("double")) {
				i = new ItemStack(Material.STEP, 1, (short) 0, metadata.checkSlab(item));
			}
			else if (item.startsWith("doubleslab:") || item.startsWith("43:") || item.startsWith("double") && item.endsWith("slab")) {
				i = new ItemStack(Material.DOUBLE_STEP, 1, (short) 0, metadata.checkDoubleSlab(item));
			}
			else if (item.startsWith("dye:") || item.startsWith("351:") || item.endsWith("dye")) {
				i = new ItemStack(Material.INK_SACK, 1,(short) 0, metadata.checkDye(item));
			}
			else if (item.startsWith("98:") || item.endsWith("brick") && (item.startsWith("stone") || item.startsWith("moss") || item.startsWith("cracked"))) {
				i = new ItemStack(Material.SMOOTH_BRICK, 1,(short) 0, metadata.checkStoneBrick(item));
			}
			else {
				if (m == null) {
					// try inserting an underscore at each position until a material matches
					String mat = item;
					Integer x = 0;
					do {		
						String temp = item;
						try {
							StringBuffer buffer = new StringBuffer(mat);
							temp = buffer.insert(x++, "_").toString().toUpperCase();
						}
						catch (Exception ex) {
							sender.sendMessage(ChatColor.RED + "Invalid item " + item);
							return;
						}

						if (Material.matchMaterial(temp) != null) {
							i = new ItemStack(Material.matchMaterial(temp));
							mat = temp;
							break;
						}
					}
					while (Material.matchMaterial(mat) == null);
				}
				else {			
					i = new ItemStack(m);
				}
			}
			try {
				i.setAmount(load.DEFAULT_STACK_SIZE);
			}
			catch (Exception ex) {
				sender.sendMessage(ChatColor.RED + "Invalid item " + item);
				return;
			}
			p.getInventory().addItem(new ItemStack[] {i});
			sender.sendMessage(ChatColor.GRAY + "You gave " + p.getName() + " " + load.DEFAULT_STACK_SIZE + " " + i.getType().toString().toLowerCase().replace("_", " "));
			p.sendMessage(ChatColor.GRAY + sender.getName() + " gave you " + load.DEFAULT_STACK_SIZE + " " + i.getType().toString().toLowerCase().replace("_", " "));
	
		}
		else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}

}
