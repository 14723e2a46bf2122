/*
 * Returns the ChatReaction round start time as a Long, the same value for every player, while
 * ChatReactionPlaceholders tags it with the TIMESTAMP data type.
 */
package be.velledex.tabcore.placeholders;

import me.clip.chatreaction.ReactionAPI;

import org.bukkit.OfflinePlayer;

class StartTimeReplacer extends PlaceholderReplacer {

	StartTimeReplacer(Class output) {
		super(output);
	}

	public Long getStartTime(String part, OfflinePlayer p) {
		return ReactionAPI.getStartTime();
	}

	@Override
	public Object getResult(String part, OfflinePlayer p) {
		return getStartTime(part, p);
	}
}
