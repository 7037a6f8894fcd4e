// Stand-in for the old Bukkit API's Event, with its Type and Priority. Each type names the
// listener method that takes it; any event here can be cancelled.
package org.bukkit.event;

public class Event {
	public enum Type {
		PLAYER_COMMAND_PREPROCESS("onPlayerCommandPreprocess"), PLAYER_MOVE("onPlayerMove"), PLAYER_CHAT("onPlayerChat"),
		PLAYER_TELEPORT("onPlayerTeleport"), PLAYER_INTERACT("onPlayerInteract"), PLAYER_RESPAWN("onPlayerRespawn"),
		PLAYER_JOIN("onPlayerJoin"), PLAYER_LOGIN("onPlayerLogin"), PLAYER_PICKUP_ITEM("onPlayerPickupItem"),
		BLOCK_BREAK("onBlockBreak"), BLOCK_PLACE("onBlockPlace"), BLOCK_DAMAGE("onBlockDamage"), ENTITY_DAMAGE("onEntityDamage");

		private final String method;

		Type(String method) {
			this.method = method;
		}

		public String getMethod() {
			return method;
		}
	}

	public enum Priority {
		Normal
	}

	private final Type type;
	private boolean cancelled;

	public Event(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
