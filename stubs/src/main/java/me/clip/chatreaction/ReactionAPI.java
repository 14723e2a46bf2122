// Stand-in for ChatReaction's API: the current round's words and start time, and a player's wins.
package me.clip.chatreaction;

import org.bukkit.OfflinePlayer;

public class ReactionAPI {
	public static String getReactionWord() {
		return ChatReaction.reactionWord;
	}

	public static String getDisplayWord() {
		return ChatReaction.displayWord;
	}

	public static long getStartTime() {
		return ChatReaction.startTime;
	}

	public static int getWins(OfflinePlayer player) {
		return ChatReaction.players.containsKey(player.getUniqueId())
				? ChatReaction.players.get(player.getUniqueId()).getWins() : 0;
	}
}
