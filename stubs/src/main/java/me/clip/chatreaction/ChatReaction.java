// Stand-in for the ChatReaction plug-in's main class: the current reaction round, the players' wins and the top list.
package me.clip.chatreaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import me.clip.chatreaction.reactionplayer.ReactionPlayer;

public class ChatReaction extends JavaPlugin {
	public static List<ReactionPlayer> topPlayers = new ArrayList<ReactionPlayer>();
	static String reactionWord, displayWord;
	static long startTime;
	static Map<UUID, ReactionPlayer> players = new HashMap<UUID, ReactionPlayer>();

	/** A round starts: players must type the word, shown scrambled (reversed). */
	public static void startReaction(String word) {
		reactionWord = word;
		displayWord = new StringBuilder(word).reverse().toString();
		startTime = System.currentTimeMillis();
	}

	/** The player typed the word first: a win, the round ends and the top list is sorted again. */
	public static void win(Player player) {
		if (!players.containsKey(player.getUniqueId())) {
			players.put(player.getUniqueId(), new ReactionPlayer(player.getUniqueId().toString(), player.getName()));
			topPlayers.add(players.get(player.getUniqueId()));
		}
		players.get(player.getUniqueId()).addWin();
		topPlayers.sort((a, b) -> b.getWins() - a.getWins());
		reactionWord = null;
		displayWord = null;
	}
}
