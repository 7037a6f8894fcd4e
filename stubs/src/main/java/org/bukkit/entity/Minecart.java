// Stand-in for the Bukkit API's Minecart.
package org.bukkit.entity;

public class Minecart extends Entity {
}
