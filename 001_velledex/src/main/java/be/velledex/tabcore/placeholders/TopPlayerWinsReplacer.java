/*
 * Builds a String array of ChatReaction's top player win counts on each call by reading the
 * plugin's static topPlayers collection.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import be.velledex.tabcore.net.ListConverter;

import me.clip.chatreaction.ChatReaction;
import me.clip.chatreaction.reactionplayer.ReactionPlayer;

import org.bukkit.OfflinePlayer;

class TopPlayerWinsReplacer extends PlaceholderReplacer<String[]> {

	TopPlayerWinsReplacer(Class output) {
		super(output);
	}

	public String[] getTopPlayerWins(String part, OfflinePlayer p) {
		List<String> topPlayers = new ArrayList<String>();
		for (ReactionPlayer player : ChatReaction.topPlayers) {
			// Each count is turned into text, so 42 wins becomes "42", which lets all three top
			// lists share the String[] output type.
			topPlayers.add(String.valueOf(player.getWins()));
		}
		return ListConverter.toStringArray(topPlayers);
	}

	@Override
	public Object getResult(String part, OfflinePlayer p) {
		return getTopPlayerWins(part, p);
	}
}
