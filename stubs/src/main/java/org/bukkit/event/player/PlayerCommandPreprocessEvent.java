// Stand-in for the Bukkit API's PlayerCommandPreprocessEvent: a typed line that starts with /.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerChatEvent {
	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(Type.PLAYER_COMMAND_PREPROCESS, player, message);
	}
}
