/*
 * Supplies ChatReaction's scrambled display word for every player, ignoring the part and player
 * arguments.
 */
package be.velledex.tabcore.placeholders;

import me.clip.chatreaction.ReactionAPI;

import org.bukkit.OfflinePlayer;

class DisplayWordReplacer extends PlaceholderReplacer {

	DisplayWordReplacer(Class output) {
		super(output);
	}

	public String getDisplayWord(String part, OfflinePlayer p) {
		// A null word maps to the default output, which ChatReactionPlaceholders sets to an empty
		// string.
		if (ReactionAPI.getDisplayWord() == null)
			return (String) getDefaultOutput();
		return ReactionAPI.getDisplayWord();
	}

	@Override
	public Object getResult(String part, OfflinePlayer p) {
		return getDisplayWord(part, p);
	}
}
