/*
 * Resolves the partner name of an online player through the Marriage plugin. getResult forwards to
 * getPartnerName, which fetches the player's MPlayer by UUID and turns the partner's UUID into a
 * name through Bukkit's offline-player lookup.
 */
package be.velledex.tabcore.placeholders;

import com.lenis0012.bukkit.marriage2.MPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

class MarriagePartnerPlaceholder extends OnlinePlaceholderReplacer {
	final MarriagePlaceholder placeholder;

	MarriagePartnerPlaceholder(MarriagePlaceholder placeholder, Class<String> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getPartnerName(String parameter, Player player) {
		MPlayer mplayer = MarriagePlaceholder.getMarriage(placeholder).getMPlayer(player.getUniqueId());
		// When getPartner is null the text is "Unknown", not empty, which differs from the
		// home-coordinate keys of the same plugin.
		return (mplayer.getPartner() == null) ? "Unknown"
				: Bukkit.getOfflinePlayer(mplayer.getPartner().getUniqueId()).getName();
	}

	@Override
	public Object getResult(String parameter, Player player) {
		return getPartnerName(parameter, player);
	}
}
