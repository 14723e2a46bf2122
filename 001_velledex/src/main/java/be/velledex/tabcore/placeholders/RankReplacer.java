/*
 * Names the player's current rank. It tries the current rankup's rank, then the last rank when
 * isLastRank is true for the player, then the primary permission group, and finally the literal
 * unknown.
 */
package be.velledex.tabcore.placeholders;

import me.clip.ezrankslite.rankdata.Rankup;

import org.bukkit.entity.Player;

class RankReplacer extends OnlinePlaceholderReplacer {
	final EzRanksLite2Placeholder placeholder;

	RankReplacer(EzRanksLite2Placeholder placeholder, Class<?> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getValue(String placeholder, Player player) {
		Rankup rankup = Rankup.getRankup(player);
		// A rankup with a null rank falls through to the same fallbacks as having no rankup at
		// all.
		if (rankup != null && rankup.getRank() != null) {
			return rankup.getRank();
		} else if (Rankup.isLastRank(player) && Rankup.getLastRank() != null
				&& Rankup.getLastRank().getRank() != null) {
			return Rankup.getLastRank().getRank();
		} else {
			// The permission lookup goes through the plugin handle, so this branch needs
			// initialize to have run.
			if (EzRanksLite2Placeholder.getEzRanks(this.placeholder).getPerms().getPrimaryGroup(player) != null) {
				return EzRanksLite2Placeholder.getEzRanks(this.placeholder).getPerms().getPrimaryGroup(player);
			} else {
				return "unknown";
			}
		}
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getValue(placeholder, player);
	}
}
