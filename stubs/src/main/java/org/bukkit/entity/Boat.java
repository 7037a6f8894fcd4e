// Stand-in for the Bukkit API's Boat.
package org.bukkit.entity;

public class Boat extends Entity {
}
