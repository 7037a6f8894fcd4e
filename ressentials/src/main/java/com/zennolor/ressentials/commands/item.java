package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.metadata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Gives the sender an item. It uses the same name parsing as give, in the same branch order.
 */
public class item {

	/**
	 * amount is applied as given, with no parsing or range check here.
	 */
	public static void perform(Player player, String item1, Integer amount) {
		if (rEssentials.permissionHandler.has(player, "ressentials.item") || player.isOp()) {
			Material m = Material.matchMaterial(item1);
			ItemStack i = null;
			
			String[] data = item1.split(":");
			// A name:data pair takes this branch before any keyword branch. The data must fit a
			// signed byte.
			if (data.length == 2) {
				String metadata1 = data[1];
				m = Material.matchMaterial(data[0]);
				if (m == null) {
					player.sendMessage(ChatColor.RED + "Invalid item!");
					return;
				}
				byte bytedata;
				try {
					bytedata = Byte.parseByte(metadata1);
				}
				catch (Exception ex) {
					player.sendMessage(ChatColor.RED + "Invalid item!");
					return;
				}
				i = new ItemStack(m, 1, (short)0, bytedata);
			}
			else if (item1.endsWith("wool") || item1.startsWith("wool:") || item1.startsWith("35:")) {
				i = new ItemStack(Material.WOOL, 1,(short) 0, metadata.checkWool(item1));
			}
			else if (item1.startsWith("wood:") || item1.startsWith("17:") || item1.endsWith("log") || item1.endsWith("wood")) {
				i = new ItemStack(Material.LOG, 1,(short) 0, metadata.checkLog(item1));
			}
			else if (item1.startsWith("sapling:") || item1.startsWith("6:") || item1.endsWith("sapling")) {
				i = new ItemStack(Material.SAPLING, 1,(short) 0, metadata.checkSapling(item1));
			}
			else if (item1.startsWith("slab:") || item1.startsWith("44:") || item1.endsWith("slab") && !item1.startsWith("double")) {
				i = new ItemStack(Material.STEP, 1, (short) 0, metadata.checkSlab(item1));
			}
			else if (item1.startsWith("doubleslab:") || item1.startsWith("43:") || item1.startsWith("double") && item1.endsWith("slab")) {
				i = new ItemStack(Material.DOUBLE_STEP, 1, (short) 0, metadata.checkDoubleSlab(item1));
			}
			else if (item1.startsWith("dye:") || item1.startsWith("351:") || item1.endsWith("dye")) {
				i = new ItemStack(Material.INK_SACK, 1,(short) 0, metadata.checkDye(item1));
			}
			else if (item1.startsWith("98:") || item1.endsWith("brick") && (item1.startsWith("stone") || item1.startsWith("moss") || item1.startsWith("cracked"))) {
				i = new ItemStack(Material.SMOOTH_BRICK, 1,(short) 0, metadata.checkStoneBrick(item1));
			}
			else {
				// Tries a single underscore at each position of the original text, uppercased. For
				// example, "goldblock" matches as GOLD_BLOCK at x = 4. Running past the end throws
				// and reports an invalid item.
				if (m == null) {
					// try inserting an underscore at each position until a material matches
					String mat = item1;
					Integer x = 0;
					do {		
						String temp = item1;
						try {
							StringBuffer buffer = new StringBuffer(mat);
							temp = buffer.insert(x++, "_").toString().toUpperCase();
						}
						catch (Exception ex) {
							player.sendMessage(ChatColor.RED + "Invalid item " + item1);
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
			// The message reports the amount and the material name, lowercased with spaces.
			i.setAmount(amount);
			player.getInventory().addItem(new ItemStack[] {i});
			player.sendMessage(ChatColor.GRAY + "You gave yourself " + amount + " " + i.getType().toString().toLowerCase().replace("_", " "));
		}
		else {
			player.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
	
	
}
