/*
 * Puts an item stack into the sender's own inventory. The item text is resolved as in the give
 * command: an "id:data" pair, then keyword families for wool, logs, saplings, slabs, double slabs,
 * dye and stone brick whose data value comes from metadata, then a direct material match, then a
 * search that inserts one underscore. Only after resolution is the count applied and the stack
 * added.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.metadata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class item {

	/**
	 * amount arrives already parsed as an Integer, so unlike give there is no text to validate
	 * before setAmount.
	 */
	public static void perform(Player player, String item, Integer amount) {
		if (rEssentials.permissionHandler.has(player, "ressentials.item") || player.isOp()) {
			Material m = Material.matchMaterial(item);
			ItemStack i = null;
			
			String[] data = item.split(":");
			// Exactly one colon sends the text here; the first part must match a material and the
			// second must fit a byte (-128 to 127), else "Invalid item!".
			if (data.length == 2) {
				String datavalue = data[1];
				m = Material.matchMaterial(data[0]);
				if (m == null) {
					player.sendMessage(ChatColor.RED + "Invalid item!");
					return;
				}
				byte bytedata;
				try {
					bytedata = Byte.parseByte(datavalue);
				}
				catch (Exception ex) {
					player.sendMessage(ChatColor.RED + "Invalid item!");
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
					// x walks through the original text while mat stays unchanged; "goldore"
					// becomes "GOLD_ORE" at index 4. Past the end, insert throws and the sender is
					// told the item is invalid.
					Integer x = 0;
					do {		
						String temp = item;
						try {
							StringBuffer buffer = new StringBuffer(mat);
							temp = buffer.insert(x++, "_").toString().toUpperCase();
						}
						catch (Exception ex) {
							player.sendMessage(ChatColor.RED + "Invalid item " + item);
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
			i.setAmount(amount);
			player.getInventory().addItem(new ItemStack[] {i});
			player.sendMessage(ChatColor.GRAY + "You gave yourself " + amount + " " + i.getType().toString().toLowerCase().replace("_", " "));
		}
		else {
			player.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
	
	
}
