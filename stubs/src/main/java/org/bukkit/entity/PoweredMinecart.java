// Stand-in for the Bukkit API's PoweredMinecart.
package org.bukkit.entity;

public class PoweredMinecart extends Minecart {
}
