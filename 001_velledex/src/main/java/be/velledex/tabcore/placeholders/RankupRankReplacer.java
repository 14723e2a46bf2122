/*
 * Returns the rank name of the player's current rankup, with none of the fallbacks that
 * RankReplacer uses.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class RankupRankReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	RankupRankReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// No rankup returns an empty string, while a null rank is passed through as it is.
		if (rankup == null) {
			return "";
		}
		return rankup.getRank();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
