/*
 * Resolves the Z block coordinate of a player's marriage home through the Marriage plugin, for
 * online players. getResult forwards to getHomeZ, which fetches the player's MPlayer by UUID from
 * the plugin instance that MarriagePlaceholder stored.
 */
package be.velledex.tabcore.placeholders;

import com.lenis0012.bukkit.marriage2.MPlayer;

import org.bukkit.entity.Player;

class MarriageHomeZPlaceholder extends OnlinePlaceholderReplacer {
	final MarriagePlaceholder placeholder;

	MarriageHomeZPlaceholder(MarriagePlaceholder placeholder, Class<String> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getHomeZ(String parameter, Player player) {
		// This depends on MarriagePlaceholder.initialize having assigned the plugin, because the
		// field is null before that call.
		MPlayer mPlayer = MarriagePlaceholder.getMarriage(placeholder).getMPlayer(player.getUniqueId());
		// An unmarried player or one with no home set resolves to an empty value.
		if (mPlayer.getMarriage() == null || mPlayer.getMarriage().getHome() == null) {
			return "";
		}
		// The integer Z block coordinate is concatenated with "" to form text. For example, a home
		// at block 210 resolves to "210".
		return mPlayer.getMarriage().getHome().getBlockZ() + "";
	}

	@Override
	public Object getResult(String parameter, Player player) {
		return getHomeZ(parameter, player);
	}
}
