// Stand-in for the Bukkit API's Item: an item stack lying in a world.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private final ItemStack item;

	public Item(ItemStack item) {
		this.item = item;
	}

	public ItemStack getItemStack() {
		return item;
	}

	public String toString() {
		return "Item(" + item + ")";
	}
}
