/*
 * Builds a String array of ChatReaction's top player names on each call by reading the plugin's
 * static topPlayers collection.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import be.velledex.tabcore.net.ListConverter;

import me.clip.chatreaction.ChatReaction;
import me.clip.chatreaction.reactionplayer.ReactionPlayer;

import org.bukkit.OfflinePlayer;

class TopPlayerNamesReplacer extends PlaceholderReplacer<String[]> {

	TopPlayerNamesReplacer(Class output) {
		super(output);
	}

	public String[] getTopPlayerNames(String part, OfflinePlayer p) {
		// Names follow the iteration order of topPlayers, so index 0 lines up with index 0 of the
		// uuid and wins arrays, as long as topPlayers doesn't change between calls.
		List<String> topPlayers = new ArrayList<String>();
		for (ReactionPlayer player : ChatReaction.topPlayers) {
			topPlayers.add(player.getName());
		}
		return ListConverter.toStringArray(topPlayers);
	}

	@Override
	public Object getResult(String part, OfflinePlayer p) {
		return getTopPlayerNames(part, p);
	}
}
