/*
 * Supplies ChatReaction's unscrambled reaction word for every player, ignoring the part and player
 * arguments.
 */
package be.velledex.tabcore.placeholders;

import me.clip.chatreaction.ReactionAPI;

import org.bukkit.OfflinePlayer;

class ReactionWordReplacer extends PlaceholderReplacer {

	ReactionWordReplacer(Class output) {
		super(output);
	}

	public String getReactionWord(String part, OfflinePlayer p) {
		// A null word maps to the default output, which ChatReactionPlaceholders sets to an empty
		// string.
		if (ReactionAPI.getReactionWord() == null)
			return (String) getDefaultOutput();
		return ReactionAPI.getReactionWord();
	}

	@Override
	public Object getResult(String part, OfflinePlayer p) {
		return getReactionWord(part, p);
	}
}
