/*
 * Resolves the Y block coordinate of a player's marriage home through the Marriage plugin, for
 * online players. getResult forwards to getHomeY, which fetches the player's MPlayer by UUID from
 * the plugin instance kept by MarriagePlaceholder.
 */
package be.velledex.tabcore.placeholders;

import com.lenis0012.bukkit.marriage2.MPlayer;

import org.bukkit.entity.Player;

class MarriageHomeYPlaceholder extends OnlinePlaceholderReplacer {
	final MarriagePlaceholder placeholder;

	MarriageHomeYPlaceholder(MarriagePlaceholder placeholder, Class<String> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getHomeY(String parameter, Player player) {
		// The Marriage instance comes from MarriagePlaceholder.initialize, so this lookup needs
		// that call to have run before any resolution.
		MPlayer mPlayer = MarriagePlaceholder.getMarriage(placeholder).getMPlayer(player.getUniqueId());
		// An unmarried player or one with no home set resolves to an empty value.
		if (mPlayer.getMarriage() == null || mPlayer.getMarriage().getHome() == null) {
			return "";
		}
		// getBlockY gives the integer block height, so a home standing at block 64 resolves to
		// "64".
		return mPlayer.getMarriage().getHome().getBlockY() + "";
	}

	@Override
	public Object getResult(String parameter, Player player) {
		return getHomeY(parameter, player);
	}
}
