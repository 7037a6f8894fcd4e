/*
 * Routes each command a player types to the matching command class's perform method, and applies
 * per-player states kept in playerdata to other player events. onPlayerCommandPreprocess
 * lowercases and splits the message and skips entries of load.BANNED_COMMANDS. For each recognised
 * command it cancels the event so the server does not run it as a normal command, checks the word
 * count, joins free-text words into one string, then records and logs the command. The other
 * handlers read the same playerdata state: frozen players lose moves, muted players lose chat,
 * jailed players cannot teleport and respawn where they stand, and replacer mode rewrites clicked
 * blocks. Chat formatting, join greetings, ban kick messages and creative pickups are handled too.
 */
package com.zennolor.ressentials;

import com.nijikokun.bukkit.Permissions.Permissions;
import com.zennolor.ressentials.commands.afk;
import com.zennolor.ressentials.commands.back;
import com.zennolor.ressentials.commands.ban;
import com.zennolor.ressentials.commands.banip;
import com.zennolor.ressentials.commands.broadcast;
import com.zennolor.ressentials.commands.creative;
import com.zennolor.ressentials.commands.day;
import com.zennolor.ressentials.commands.experience;
import com.zennolor.ressentials.commands.find;
import com.zennolor.ressentials.commands.freeze;
import com.zennolor.ressentials.commands.gentree;
import com.zennolor.ressentials.commands.give;
import com.zennolor.ressentials.commands.god;
import com.zennolor.ressentials.commands.heal;
import com.zennolor.ressentials.commands.home;
import com.zennolor.ressentials.commands.insta;
import com.zennolor.ressentials.commands.item;
import com.zennolor.ressentials.commands.jail;
import com.zennolor.ressentials.commands.join;
import com.zennolor.ressentials.commands.kick;
import com.zennolor.ressentials.commands.kickall;
import com.zennolor.ressentials.commands.kill;
import com.zennolor.ressentials.commands.kit;
import com.zennolor.ressentials.commands.last;
import com.zennolor.ressentials.commands.loc;
import com.zennolor.ressentials.commands.msg;
import com.zennolor.ressentials.commands.mute;
import com.zennolor.ressentials.commands.nick;
import com.zennolor.ressentials.commands.night;
import com.zennolor.ressentials.commands.ping;
import com.zennolor.ressentials.commands.re;
import com.zennolor.ressentials.commands.reload;
import com.zennolor.ressentials.commands.repair;
import com.zennolor.ressentials.commands.replacer;
import com.zennolor.ressentials.commands.reply;
import com.zennolor.ressentials.commands.save;
import com.zennolor.ressentials.commands.sethome;
import com.zennolor.ressentials.commands.setspawn;
import com.zennolor.ressentials.commands.spawn;
import com.zennolor.ressentials.commands.spawnitem;
import com.zennolor.ressentials.commands.spawnmob;
import com.zennolor.ressentials.commands.stack;
import com.zennolor.ressentials.commands.stop;
import com.zennolor.ressentials.commands.strike;
import com.zennolor.ressentials.commands.sun;
import com.zennolor.ressentials.commands.time;
import com.zennolor.ressentials.commands.top;
import com.zennolor.ressentials.commands.tp;
import com.zennolor.ressentials.commands.tpall;
import com.zennolor.ressentials.commands.tphere;
import com.zennolor.ressentials.commands.unban;
import com.zennolor.ressentials.commands.unbanip;
import com.zennolor.ressentials.commands.warp;
import com.zennolor.ressentials.commands.weather;
import com.zennolor.ressentials.commands.who;
import com.zennolor.ressentials.commands.whois;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class plistener extends PlayerListener {
	private final rEssentials plugin;
	Integer MOVE_TICK = 0;
	

	public plistener(rEssentials plugin) {
		this.plugin = plugin;
	}

	@Override
	public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
		Player player = event.getPlayer();
		// The whole message is lowercased before splitting, so player names, items and reasons in
		// args arrive in lower case; /nick, /broadcast and /stop re-split event.getMessage() where
		// case must be kept. Splitting on a single space means doubled spaces give empty words
		// that count toward args.length, e.g. "/tp  bob" gives ["/tp", "", "bob"], length 3.
		String[] args = event.getMessage().trim().toLowerCase().split(" ");	
		String cmd = args[0];
		
		// A command in load.BANNED_COMMANDS returns before any branch, so this method does not
		// cancel, dispatch, record or log it.
		for(String bannedCommand : load.BANNED_COMMANDS) {
			if(cmd.equals(bannedCommand)) {
				return;
			}
		}
		
		// Each recognised branch cancels the event first, so the event stays cancelled even when
		// the branch only prints a usage message and returns.
		if (cmd.equals("/give")) {
			event.setCancelled(true);
			if(args.length == 3) {
				give.perform(player, args[1], args[2]);
			} else if(args.length == 4) {
				give.perform(player, args[1], args[2], args[3]);
			} else if(args.length == 5) {
				// Five words mean a two-word item: "/give bob diamond sword 1" becomes
				// perform(player, "bob", "DIAMOND_SWORD", "1").
				give.perform(player, args[1], args[2].toUpperCase() + "_" + args[3].toUpperCase(), args[4]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /give [Player] [Item] <Amount>");
			}
		} else if (cmd.equals("/i") || cmd.equals("/item")) {
			event.setCancelled(true);
			if(args.length == 3) {
				// A non-numeric amount such as "/i stone lots" throws here and falls back to the
				// usage message instead of giving anything.
				try {
					item.perform(player, args[1], Integer.parseInt(args[2]));
				} catch (NumberFormatException ex) {
					player.sendMessage(ChatColor.RED + "Usage: /item:i [Item] <Amount>");
				}
			} else if(args.length == 2) {
				// Without an amount the count comes from load.DEFAULT_STACK_SIZE.
				item.perform(player, args[1], load.DEFAULT_STACK_SIZE);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /item:i [Item] <Amount>");
			}
		} else if (cmd.equals("/msg") || cmd.equals("/tell") || cmd.equals("/m")) {
			event.setCancelled(true);
			if(args.length<3) {
				player.sendMessage(ChatColor.RED + "Usage: /msg:m:tell [Player] [Message]");
				return;
			}
			String message = "";
			Integer i = 2;
			// i starts at 2 and only grows, so the loop condition never turns false; the loop ends
			// only when args[i] runs past the end and the catch breaks out. Every word gets a
			// trailing space: "/msg bob hi there" sends "hi there ".
			do {
				try {
				message = message + args[i] + " ";
				i++;
				} catch (Exception ex) {
					break;
				}
			} while (i != 1);
			
			msg.perform(player, args[1], message);
		} else if(cmd.equals("/kick")) {
			event.setCancelled(true);
			// A lone /kick only shows usage; a player name is required.
			if(args.length == 1) {
				player.sendMessage(ChatColor.RED + "Usage: /kick [Player] <Reason>");
				return;
			}
			// Exactly two words means no reason, passed as null; more words are joined into the
			// reason the same way as for /msg.
			if(args.length != 2) {
				String message = "";
				Integer i = 2;
				do {
					try {
						message = message + args[i] + " ";
						i++;
					} catch (Exception ex) {
						break;
					}
				} while (i != 1);
				message = rEssentials.trimColor(message);
				kick.perform(player, args[1], message);
			} else {
				kick.perform(player, args[1], null);
			}
		} else if(cmd.equals("/heal")) {
			event.setCancelled(true);
			if (args.length == 1) {
				heal.perform(player);
			} else if (args.length == 2) {
				heal.perform(player, args[1]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /heal <Player>");
				return;
			}
		} else if (cmd.equals("/kill") || cmd.equals("/slay")) {
			event.setCancelled(true);
			if (args.length == 1) {
				kill.perform(player);
			} else if (args.length == 2){
				kill.perform(player, args[1]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /kill <Player>");
				return;
			}
		} else if (cmd.equals("/tp") || cmd.equals("/teleport")) {
			event.setCancelled(true);
			if (args.length == 2) {
				tp.perform(player, args[1]);
			} else if (args.length == 3){
				tp.perform(player, args[1], args[2]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /tp <Player1> <Player2>");
				return;
			}
		} else if (cmd.equals("/mute")) {
			event.setCancelled(true);
			if (args.length == 2) {
				mute.perform(player, args[1]);
			} else if (args.length > 2) {
				String message = "";
				Integer i = 2;
				do {
					try {
						message = message + args[i] + " ";
						i++;
					} catch (Exception ex) {
						break;
					}
				} while (i != 1);
				mute.perform(player, args[1], rEssentials.trimColor(message));
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /mute [Player] <Reason>");
				return;
			}
		}  else if (cmd.equals("/god")) {
			event.setCancelled(true);
			if (args.length == 1) {
				god.perform(player);
			} else if(args.length == 2) {
				god.perform(player, args[1]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /god <Player>");
				return;
			}
		} else if (cmd.equals("/freeze")) {
			event.setCancelled(true);
			// Length 1 is checked inside the not-two branch, so a reason is built only when there
			// are three or more words.
			if (args.length != 2) {
				if (args.length == 1) {
					player.sendMessage(ChatColor.RED + "Usage: /freeze [Player]");
					return;
				}
				String message = "";
				Integer i = 2;
				do {
					try {
						message = message + args[i] + " ";
						i++;
					} catch (Exception ex) {
						break;
					}
				} while (i != 1);
				
				freeze.perform(player, args[1], rEssentials.trimColor(message));
			} else {
				// Exactly two words freeze the player without a reason.
				freeze.perform(player, args[1]);
			}
		} else if (cmd.equals("/tphere") || cmd.equals("/telehere")) {
			event.setCancelled(true);
			if (args.length != 2) {
				player.sendMessage(ChatColor.RED + "Usage: /tphere [Player]");
				return;
			}
			tphere.perform(player, args[1]);
		} else if (cmd.equals("/who") || cmd.equals("/list")) {
			event.setCancelled(true);
			who.perform(player);
		} else if (cmd.equals("/sethome")) {
			event.setCancelled(true);
			if (args.length == 1) {
				sethome.perform(player);
			} else if (args.length == 2) {
				sethome.perform(player, args[1]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /sethome <Player>");
				return;
			}
		} else if (cmd.equals("/home")) {
			event.setCancelled(true);
			if (args.length == 1) {
				home.perform(player);
			} else if (args.length == 2) {
				home.perform(player, args[1]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /home <Player>");
				return;
			}
		} else if (cmd.equals("/back")) {
			event.setCancelled(true);
			if (args.length != 1) {
				player.sendMessage(ChatColor.RED + "Usage: /back");
				return;
			}
			back.perform(player);
		} else if (cmd.equals("/warp")) {
			event.setCancelled(true);
			if (args.length == 2) {
				warp.perform(player, args[1]);
			} else if (args.length == 3) {
				// The order is swapped: in "/warp <Action> [Name]" the name (args[2]) is passed
				// before the action (args[1]); with four words the fourth word follows them.
				warp.perform(player, args[2], args[1]);
			} else if (args.length == 1) {
				warp.perform(player);
			} else if (args.length == 4) {
				warp.perform(player, args[2], args[1], args[3]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /warp <Action> [Name]");
				return;
			}
			
		} else if (cmd.equals("/time")) {
			event.setCancelled(true);
			if(args.length == 2) {
				// /time, /day and /night all act on the world the sender is standing in.
				time.perform(player, player.getWorld(), args[1]);
			} else if (args.length == 1) {
				time.perform(player, player.getWorld());
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /time <Time>");
				return;
			}
		} else if (cmd.equals("/night")) {
			event.setCancelled(true);
			night.perform(player, player.getWorld());
		} else if (cmd.equals("/day")) {
			event.setCancelled(true);
			day.perform(player, player.getWorld());
		} else if (cmd.equals("/jail")) {
			event.setCancelled(true);
			// With three words the reason is null. Four or more words join args[3] onward into the
			// reason. A bare /jail calls the no-argument form.
			if (args.length == 3) {
				jail.perform(player, args[1], args[2], null);
			} else if (args.length == 2) {
				jail.perform(player, args[1]);
			} else if (args.length != 1) {
				String message = "";
				Integer i = 3;
				do {
					try {
						message = message + args[i] + " ";
						i++;
					} catch (Exception ex) {
						break;
					}
				} while (i != 1);	
				jail.perform(player, args[1], args[2], message);
			} else {
				jail.perform(player);
			}
		} else if (cmd.equals("/save")) {
			event.setCancelled(true);
			save.perform(player);
		} else if (cmd.equals("/spawnmob")) {
			event.setCancelled(true);
			if(args.length == 2) {
				spawnmob.perform(player, args[1], null);
			} else if(args.length == 3) {
				spawnmob.perform(player, args[1], args[2]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /spawnmob [Mob] <Amount>");
				return;
			}
		} else if (cmd.equals("/spawnitem")) {
			event.setCancelled(true);
			if(args.length == 2) {
				spawnitem.perform(player, args[1], null);
			} else if (args.length == 3){
				spawnitem.perform(player, args[1], args[2]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /spawnitem [Item] <Amount>");
				return;
			}
		} else if (cmd.equals("/reply") || cmd.equals("/r")) {
			event.setCancelled(true);
			// Reply text starts at args[1]; i is raised before each read, so the loop still ends
			// on the out-of-range read after the last word, e.g. "/r ok thanks" gives "ok thanks
			// ".
			Integer i = 0;
			if (args.length <= 1) {
				player.sendMessage(ChatColor.RED + "Usage: /reply:r [Message]");
				return;
			}
			String message = "";
			do {
				i++;
				try {
				message = message + args[i] + " ";
				} catch (Exception ex) {
					break;
				}
			}
			while (i != args.length);
			
			reply.perform(player, message);
		} else if (cmd.equals("/weather")) {
			event.setCancelled(true);
			if (args.length != 2) {
				player.sendMessage(ChatColor.RED + "Usage: /weather [Weather]");
				return;
			}
			weather.perform(player, args[1]);
		} else if (cmd.equals("/setspawn")) {
			event.setCancelled(true);
			if (args.length != 1) {
				player.sendMessage(ChatColor.RED + "Usage: /setspawn");
				return;
			}
			setspawn.perform(player, player.getWorld());
		} else if (cmd.equals("/spawn")) {
			event.setCancelled(true);
			if (args.length == 1) {
				spawn.perform(player, player.getWorld());
			} else if (args.length == 2) {
				// With one extra word the spawn is looked up by that word, lowercased like all
				// args; without it the sender's own world is used.
				spawn.perform(player, args[1]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /spawn <World>");
				return;
			}
		} else if (cmd.equals("/sun")) {
			event.setCancelled(true);
			sun.perform(player);
		} else if (cmd.equals("/stack")) {
			event.setCancelled(true);
			stack.perform(player);
		} else if (cmd.equals("/experience") || cmd.equals("/exp")) {
			event.setCancelled(true);
			// For four words the action and player swap places: "/exp give bob 50" calls
			// perform(player, "bob", "give", "50"), while three words keep their typed order.
			if (args.length == 3) {
				experience.perform(player, args[1], args[2]);
			} else if (args.length == 4) {
				experience.perform(player, args[2], args[1], args[3]);
			} else if (args.length == 1) {
				experience.perform(player);
			}  else if(args.length == 2) {
				experience.perform(player, args[1]);
			} else {
				// Only one to four words are accepted, each count going to a different perform
				// overload.
				player.sendMessage(ChatColor.RED + "Usage: /experience:exp <Set:Take:Give> <Player> [Amount]");
				return;
			}
		} else if (cmd.equals("/creative") || cmd.equals("/cr")) {
			event.setCancelled(true);
			if (args.length == 1) {
				creative.perform(player);
			} else if (args.length == 2) {
				creative.perform(player, args[1]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /creative:cr <Player>");
				return;
			}
		} else if (cmd.equals("/reload") || cmd.equals("/rel")){
			event.setCancelled(true);
			reload.perform(player);
		} else if (cmd.equals("/ping")){
			event.setCancelled(true);
			ping.perform(player);
		} else if (cmd.equals("/banip")){
			event.setCancelled(true);
			if (args.length != 2) {
				player.sendMessage(ChatColor.RED + "Usage: /banip [Player:Ip]");
				return;
			}
			banip.perform(player, args[1]);
		} else if (cmd.equals("/afk")){
			event.setCancelled(true);
			afk.perform(player);
		} else if (cmd.equals("/unbanip")){
			event.setCancelled(true);
			if(args.length != 2) {
				player.sendMessage(ChatColor.RED + "Usage: /unbanip [Ip]");
				return;
			}
			unbanip.perform(player, args[1]);
		} else if (cmd.equals("/ban")){
			event.setCancelled(true);
			if(args.length != 2) {
				String message;
				if (args.length == 1) {
					player.sendMessage(ChatColor.RED + "Usage: /ban [Player] <Message>");
					return;
				}
				message = "";
				// i is raised before each read, so the reason begins at args[2]: "/ban bob
				// griefing spawn" bans "bob" with the reason "griefing spawn ".
				Integer i = 1;
				do {
					i++;
					try {
						message = message + args[i] + " ";
					} catch (Exception ex) {
						break;
					}
				} while (i != args.length);
				ban.perform(player, args[1], message);
			} else {
				ban.perform(player, args[1], null);
			}
		} else if (cmd.equals("/unban")){
			event.setCancelled(true);
			if(args.length != 2) {
				player.sendMessage(ChatColor.RED + "Usage: /unban [Player]");
				return;
			}
			unban.perform(player, args[1]);
		} else if (cmd.equals("/insta")){
			event.setCancelled(true);
			insta.perform(player);
		} else if (cmd.equals("/kickall")){
			// Every word after /kickall, from args[1] on, becomes the message; with no words the
			// message is null.
			event.setCancelled(true);
			if (args.length != 1) {
				String message = "";
				Integer i = 0;
				do {
					i++;
					try {
					message = message + args[i] + " ";
					} catch (Exception ex) {
						break;
					}
				}
				while (i != args.length);
			kickall.perform(player, message);
			} else {
				kickall.perform(player, null);
			}
		} else if (cmd.equals("/strike")) {
			event.setCancelled(true);
			if (args.length == 2) {
				strike.perform(player, args[1]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /strike [Player]");	
				return;
			}
		} else if (cmd.equals("/loc") || cmd.equals("/location")) {
			event.setCancelled(true);
			if (args.length == 4) {
				loc.perform(player, args[1], args[2], args[3]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /loc:location [X] [Y] [Z]");	
				return;
			}
		} else if (cmd.equals("/nick")) {
			event.setCancelled(true);
			if (args.length == 2) {
				// The new name is read from the unlowered message, so its letters keep their case,
				// while the target player in args[2] is lowercase.
				nick.perform(player, event.getMessage().split(" ")[1]);
			} else if (args.length == 3) {
				// "/nick [Name:Reset] <Player>": the player is the last word.
				nick.perform(player, args[2], event.getMessage().split(" ")[1]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /nick [Name:Reset] <Player>");	
				return;
			}
		} else if (cmd.equals("/last")) {
			event.setCancelled(true);
			// Returns before the record below, so /last never records itself.
			last.perform(player);
			return;
		} else if (cmd.equals("/kit")) {
			event.setCancelled(true);
			if (args.length == 1) {
				kit.perform(player);
			} else if (args.length == 2) {
				kit.perform(player, args[1]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /kit [Name]");
				return;
			}
		} else if (cmd.equals("/find")) {
			event.setCancelled(true);
			if (args.length == 2) {
				find.perform(player, args[1]);
			} else if (args.length == 4) {
				// /find takes either a player alone or a player plus exactly three more words; any
				// other count shows usage.
				find.perform(player, args[1], args[2], args[3]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /find [Player] <X> <Y> <Z>");	
				return;
			}
		} else if (cmd.equals("/gentree")) {
			event.setCancelled(true);
			if (args.length == 2) {
				gentree.perform(player, args[1]);	
			} else if (args.length == 3) {
				// A two-word type is rejoined with a space, e.g. "/gentree big tree" passes "big
				// tree"; /replacer below joins with an underscore instead.
				gentree.perform(player, args[1] + " " + args[2]);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /gentree [Type]");
				return;
			}
		} else if (cmd.equals("/whois")) {
			event.setCancelled(true);
			if (args.length != 2) {
				player.sendMessage(ChatColor.RED + "Usage: /whois [Player]");
				return;
			}
			whois.perform(player, args[1]);
		} else if (cmd.equals("/top")) {
			event.setCancelled(true);
			top.perform(player);
		} else if (cmd.equals("/re") || cmd.equals("/ressentials")) {
			event.setCancelled(true);
			if (args.length != 2) {
				player.sendMessage(ChatColor.RED + "Usage: /ressentials:re [reload:clear]");
				return;
			}
			re.perform(player, args[1]);
		} else if (cmd.equals("/j") || cmd.equals("/join")) {
			event.setCancelled(true);
			if (args.length != 2) {
				player.sendMessage(ChatColor.RED + "Usage: /join:j [World]");
				return;
			}
			join.perform(player, args[1]);
		} else if (cmd.equals("/broadcast") || cmd.equals("/say")) {
			event.setCancelled(true);
			if (args.length == 1) {
				player.sendMessage(ChatColor.RED + "Usage: /broadcast [Message]");
				return;
			} else {
				String message = "";
				// Words are re-split from the original message so the broadcast keeps the sender's
				// capitals; i++ inside the index reads normalargs[1] first, and the loop ends when
				// the read runs past the end.
				String[] normalargs = event.getMessage().split(" ");
				Integer i = 1;
				do {
					try {
						message = message + normalargs[i++] + " ";
					} catch (Exception ex) {
						break;
					}
				} while (i != 0);
			
				broadcast.perform(player, message);	
			}
		} else if (cmd.equals("/stop")) {
			event.setCancelled(true);
			if (args.length != 1) {
				String message = "";
				// Same joining as /broadcast: any words after /stop become a case-kept message,
				// otherwise the no-argument form is called.
				String[] normalargs = event.getMessage().split(" ");
				Integer i = 1;
				do {
					try {
						message = message + normalargs[i++] + " ";
					} catch (Exception ex) {
						break;
					}
				} while (i != 0);
				stop.perform(player, message);
			} else {
				stop.perform(player);
			}
		} else if (cmd.equals("/repair")) {
			event.setCancelled(true);
			repair.perform(player);
		} else if (cmd.equals("/tpall")) {
			event.setCancelled(true);
			tpall.perform(player);
		} else if (cmd.equals("/replacer") || cmd.equals("/repl")) {
			event.setCancelled(true);
			if (args.length == 2) {
				replacer.perform(player, args[1]);
			} else if (args.length == 3) {
				// "/repl iron ore" passes "iron_ore"; unlike /give, the words are not uppercased
				// here.
				replacer.perform(player, args[1] + "_" + args[2]);
			} else if (args.length == 1) {
				replacer.perform(player);
			} else {
				player.sendMessage(ChatColor.RED + "Usage: /replacer [Block]");
				return;
			}
		} else {
			// Not one of this plugin's commands
			return;
		}
		// Reached only by recognised commands that did not return early, so usage errors and /last
		// are neither stored as the latest command nor printed. Storing also needs the
		// "ressentials.last" permission, while the console line is printed for every player.
		if (rEssentials.permissionHandler.has(player, "ressentials.last")) playerdata.setLatestCmd(player, event.getMessage());
		System.out.println(player.getName() + " issued command " + event.getMessage());	
	}
	
	@Override
	public void onPlayerMove(PlayerMoveEvent event) {
		// Frozen players have every third move cancelled
		if (playerdata.getFrozen(event.getPlayer())) {
			// The counter is kept per player name in playerdata.frozenmoves and is only touched while
			// the player is frozen.
			Integer moves = playerdata.frozenmoves.get(event.getPlayer().getName());
			if (moves == null) {
				// 1 is stored for the first move, so the third move is the first cancelled, as
				// every third one after the reset to 0.
				playerdata.frozenmoves.put(event.getPlayer().getName(), 1);
			} else {
				playerdata.frozenmoves.put(event.getPlayer().getName(), moves + 1);
			}
			if (playerdata.frozenmoves.get(event.getPlayer().getName()) == 3) {
				event.setCancelled(true);	
				// The counter is reset to 0 rather than removed, so the next move takes the moves
				// + 1 path and the cycle 1, 2, 3 repeats.
				playerdata.frozenmoves.put(event.getPlayer().getName(), 0);
			}
		}
	}
	
	@Override
	public void onPlayerChat(PlayerChatEvent event) {
		// A muted player's message is cancelled before any formatting, so no other player sees it;
		// only the sender is told, and the console gets a note.
		if (playerdata.getMuted(event.getPlayer())) {
			event.setCancelled(true);
			event.getPlayer().sendMessage(ChatColor.GRAY + "You are muted");
			System.out.println("Muted player " + event.getPlayer().getName() + " is still trying to speak!");
		} else {
			Player player = event.getPlayer();
			String world = player.getWorld().getName();
			// Group, prefix and suffix are looked up by player name in the world the player is
			// chatting from, so they can differ from world to world.
			String group = Permissions.Security.getGroup(world, player.getName());
			String personalprefix = Permissions.Security.getUserPermissionString(world, player.getName(), "prefix");
			String personalsuffix = Permissions.Security.getUserPermissionString(world, player.getName(), "suffix");
			String prefix = Permissions.Security.getGroupPrefix(world, group);
			String suffix = Permissions.Security.getGroupSuffix(world, group);
			// A personal prefix or suffix from the user's permission strings replaces the group's
			// value when it is set and non-empty.
			if (personalprefix != null && !personalprefix.isEmpty()) prefix = personalprefix;
			if (personalsuffix != null && !personalsuffix.isEmpty()) suffix = personalsuffix;
			String format = load.MESSAGE_FORMAT;
			// %msg and %player become positional format arguments: the chat event fills %1$s with
			// the player and %2$s with the message.
			format = format.replace("%msg", "%2$s");
			format = format.replace("%player", "%1$s");
			// Inserted values are escaped so a literal % in a world, group, prefix or suffix is
			// not read as a format specifier: a prefix "[100%]" becomes "[100%%]" and shows as
			// "[100%]".
			format = format.replace("%world", escapeFormat(world));
			format = format.replace("%group", escapeFormat(group));
			format = format.replace("%prefix", escapeFormat(prefix));
			format = format.replace("%suffix", escapeFormat(suffix));
			format = rEssentials.trimColor(format);
			event.setFormat(format);
		}
	}
	
	/**
	 * Doubles each % so that format-string processing prints it as a single literal percent sign.
	 */
	private static String escapeFormat(String value) {
		return value.replace("%", "%%");
	}
	
	@Override
	public void onPlayerTeleport(PlayerTeleportEvent event) {
		// Every teleport of a jailed player is cancelled, whatever its cause, and the player is
		// told so.
		if (playerdata.getJailed(event.getPlayer())) {
			event.setCancelled(true);
			event.getPlayer().sendMessage(ChatColor.GRAY + "You are jailed. umad?");
		}
	}
	
	@Override
	public void onPlayerInteract(PlayerInteractEvent event) {
		try {
			// Replacer mode acts only on right clicks on a block: the clicked block becomes the
			// material stored for the player. Any exception from these calls is caught and the
			// interaction goes on.
			if (event.getAction() == Action.RIGHT_CLICK_BLOCK && playerdata.isRepl(event.getPlayer())) {
				event.getClickedBlock().setType(playerdata.getRepl(event.getPlayer()));
			}
		} catch (Exception ex) {
			
		}
	}
	
	@Override
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		// A jailed player respawns where they are, in jail; a stored spawn counts only for others.
		if (playerdata.getJailed(event.getPlayer())) {
			event.setRespawnLocation(event.getPlayer().getLocation());
		} else if(playerdata.getSpawn(event.getPlayer().getWorld()) != null) {
			event.setRespawnLocation(playerdata.getSpawn(event.getPlayer().getWorld()));
		}
	}
	
	@Override
	public void onPlayerJoin(PlayerJoinEvent event) {
		// A player counts as new when no data file exists for their name under
		// plugins/rEssentials/data.
		File f = new File("plugins/rEssentials/data/" + event.getPlayer().getName() + ".properties");
		if (!f.exists()) {
			System.out.println("It seems like " + event.getPlayer().getName() + " is new to the server!");
			Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + "[Server] It seems like " + event.getPlayer().getName() + " is new to the server!");
			// New players are sent to the spawn stored in playerdata for their world, or to the
			// world's own spawn when none is stored.
			if (playerdata.getSpawn(event.getPlayer().getWorld()) == null) {
				event.getPlayer().teleport(event.getPlayer().getWorld().getSpawnLocation());
			} else {
				event.getPlayer().teleport(playerdata.getSpawn(event.getPlayer().getWorld()));
			}
		}
		if (playerdata.gotNick(event.getPlayer())) {
			event.getPlayer().setDisplayName(playerdata.getNick(event.getPlayer().getName()));
		} else {
			// Without a nickname the name is wrapped in load.PLAYER_COLOR and followed by WHITE,
			// so text after the display name is not tinted by the player colour.
			event.getPlayer().setDisplayName(load.PLAYER_COLOR + event.getPlayer().getName() + ChatColor.WHITE);
		}
	}
	
	@Override
	public void onPlayerLogin(PlayerLoginEvent event) {
		// Acts only when the server has already refused the login as banned and a ban reason is
		// stored. The refusal stays; only its message is replaced by the reason.
		if (event.getResult() == PlayerLoginEvent.Result.KICK_BANNED && playerdata.getBanReason(event.getPlayer().getName()) != null) {
			// The attempt is announced to everyone only when load.CLASSIC_MODE is on.
			if (load.CLASSIC_MODE) Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + "Banned player " + event.getPlayer().getName() + " tried to login");
			event.setKickMessage(rEssentials.trimColor(playerdata.getBanReason(event.getPlayer().getName())));
		}
	}
	
	@Override
	public void onPlayerPickupItem(PlayerPickupItemEvent event) {
		// Creative players never pick items up. The item entity is also removed from the world, so
		// it disappears instead of staying on the ground.
		if (event.getPlayer().getGameMode() == GameMode.CREATIVE) {
			event.setCancelled(true);
			event.getItem().remove();
		}
	}
}
