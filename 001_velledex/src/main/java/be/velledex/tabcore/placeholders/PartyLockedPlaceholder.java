/*
 * Reports whether a player's mcMMO party is locked, using the profile UserManager returns for an
 * OfflinePlayer; getResult delegates to isPartyLocked.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.datatypes.party.Party;
import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.OfflinePlayer;

class PartyLockedPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	PartyLockedPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * No mcMMO profile or no party both count as not locked, so the placeholder shows false rather
	 * than failing.
	 */
	public Boolean isPartyLocked(String placeHolder, OfflinePlayer player) {
		McMMOPlayer mcmmo = UserManager.getOfflinePlayer(player);
		if (mcmmo == null) {
			return false;
		}
		Party party = mcmmo.getParty();
		if (party == null) {
			return false;
		}
		return party.isLocked();
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return isPartyLocked(placeHolder, player);
	}

}
