/*
 * Reports whether an online player is married in the Marriage plugin, as text. getResult forwards
 * to isMarriedText, which looks up the player's MPlayer by UUID in the plugin held by
 * MarriagePlaceholder.
 */
package be.velledex.tabcore.placeholders;

import com.lenis0012.bukkit.marriage2.MPlayer;

import org.bukkit.entity.Player;

class MarriagePlaceholderIsMarried extends OnlinePlaceholderReplacer {
	final MarriagePlaceholder placeholder;

	MarriagePlaceholderIsMarried(MarriagePlaceholder placeholder, Class<String> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String isMarriedText(String parameter, Player player) {
		MPlayer mPlayer = MarriagePlaceholder.getMarriage(placeholder).getMPlayer(player.getUniqueId());
		// Concatenating the boolean with "" yields the string "true" or "false", matching the
		// String.class type this replacer was registered with.
		return mPlayer.isMarried() + "";
	}

	@Override
	public Object getResult(String parameter, Player player) {
		return isMarriedText(parameter, player);
	}
}
