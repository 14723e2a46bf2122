/*
 * Builds a String array of ChatReaction's top player uuids on each call by reading the plugin's
 * static topPlayers collection.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.List;

import be.velledex.tabcore.net.ListConverter;

import me.clip.chatreaction.ChatReaction;
import me.clip.chatreaction.reactionplayer.ReactionPlayer;

import org.bukkit.OfflinePlayer;

class TopPlayerUuidsReplacer extends PlaceholderReplacer<String[]> {

	TopPlayerUuidsReplacer(Class output) {
		super(output);
	}

	public String[] getTopPlayerUuids(String part, OfflinePlayer p) {
		// Uuids follow the iteration order of topPlayers, so index 0 lines up with index 0 of the
		// names and wins arrays, as long as topPlayers doesn't change between calls.
		List<String> topPlayers = new ArrayList<String>();
		for (ReactionPlayer player : ChatReaction.topPlayers) {
			topPlayers.add(player.getUuid());
		}
		return ListConverter.toStringArray(topPlayers);
	}

	@Override
	public Object getResult(String part, OfflinePlayer p) {
		return getTopPlayerUuids(part, p);
	}
}
