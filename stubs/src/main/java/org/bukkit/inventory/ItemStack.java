// Stand-in for the Bukkit API's ItemStack. As in the API, a data value is kept as the durability.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private int amount;
	private short durability;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0, null);
	}

	public ItemStack(int type, int amount) {
		this(Material.getMaterial(type), amount);
	}

	public ItemStack(Material type, int amount, short durability, Byte data) {
		this.type = type;
		this.amount = amount;
		this.durability = data == null ? durability : data;
	}

	public Material getType() {
		return type;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public int getMaxStackSize() {
		return type.getMaxStackSize();
	}

	/**
	 * Bukkit prints ItemStack{TYPE x N}; this stub shows the data value or the damage as well.
	 */
	public String toString() {
		if (type.getMaxDurability() == 0) return type + (durability == 0 ? "" : ":" + durability) + " x" + amount;
		return type + " x" + amount + (durability == 0 ? "" : " damage " + durability);
	}
}
