/*
 * Reports, as text, the percentage of progress a player's mcMMO party has made toward its next
 * level; getResult delegates to getPartyXpToLevelPercentage.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.datatypes.party.Party;
import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.OfflinePlayer;

class PartyXpToLevelPercentagePlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	PartyXpToLevelPercentagePlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * An empty string, not a number, stands for a missing mcMMO profile or party, matching the
	 * String the party itself returns.
	 */
	public String getPartyXpToLevelPercentage(String placeHolder,
			OfflinePlayer player) {
		McMMOPlayer mcmmo = UserManager.getOfflinePlayer(player);
		if (mcmmo == null) {
			return "";
		}
		Party party = mcmmo.getParty();
		if (party == null) {
			return "";
		}
		return party.getXpToLevelPercentage();
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getPartyXpToLevelPercentage(placeHolder, player);
	}

}
