/*
 * Reports the level of a player's mcMMO party, using the profile UserManager returns for an
 * OfflinePlayer; getResult delegates to getPartyLevel.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.datatypes.party.Party;
import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.OfflinePlayer;

class PartyLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	PartyLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Both a missing mcMMO profile and a player outside any party read as 0, the same value a
	 * level-zero party would give.
	 */
	public Integer getPartyLevel(String placeHolder, OfflinePlayer player) {
		McMMOPlayer mcmmo = UserManager.getOfflinePlayer(player);
		if (mcmmo == null) {
			return 0;
		}
		Party party = mcmmo.getParty();
		if (party == null) {
			return 0;
		}
		return party.getLevel();
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getPartyLevel(placeHolder, player);
	}

}
