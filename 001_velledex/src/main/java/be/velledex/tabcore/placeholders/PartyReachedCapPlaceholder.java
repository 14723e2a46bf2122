/*
 * Reports whether a player's mcMMO party has reached its level cap, using the profile UserManager
 * returns for an OfflinePlayer; getResult delegates to hasPartyReachedCap.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.datatypes.party.Party;
import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.OfflinePlayer;

class PartyReachedCapPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	PartyReachedCapPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * No mcMMO profile or no party both answer false, so players outside a party never appear as
	 * capped.
	 */
	public Boolean hasPartyReachedCap(String placeHolder, OfflinePlayer player) {
		McMMOPlayer mcmmo = UserManager.getOfflinePlayer(player);
		if (mcmmo == null) {
			return false;
		}
		Party party = mcmmo.getParty();
		if (party == null) {
			return false;
		}
		return party.hasReachedLevelCap();
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return hasPartyReachedCap(placeHolder, player);
	}

}
