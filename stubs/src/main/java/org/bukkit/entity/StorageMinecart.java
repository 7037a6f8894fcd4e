// Stand-in for the Bukkit API's StorageMinecart.
package org.bukkit.entity;

public class StorageMinecart extends Minecart {
}
