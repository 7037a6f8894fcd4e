// Stand-in for the Bukkit API's PlayerInventory: 36 slots, with the hand in slot 0.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	private ItemStack[] contents = new ItemStack[36];

	/**
	 * Each stack goes whole into the first empty slot; with no empty slot it is lost.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int i = 0; i < contents.length; i++) {
				if (contents[i] == null) {
					contents[i] = item;
					break;
				}
			}
		}
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void setContents(ItemStack[] items) {
		contents = items.clone();
	}

	public ItemStack getItemInHand() {
		return contents[0] == null ? new ItemStack(Material.AIR, 0) : contents[0];
	}

	public void setItemInHand(ItemStack item) {
		contents[0] = item;
	}

	public String toString() {
		List<String> slots = new ArrayList<String>();
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] != null) slots.add(i + ":" + contents[i]);
		}
		return slots.toString();
	}
}
