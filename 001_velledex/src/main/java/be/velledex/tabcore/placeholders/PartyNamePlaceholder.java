/*
 * Reports the name of a player's mcMMO party, using the profile UserManager returns for an
 * OfflinePlayer; getResult delegates to getPartyName.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.datatypes.party.Party;
import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.OfflinePlayer;

class PartyNamePlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	PartyNamePlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Returns an empty string when the player has no mcMMO profile or belongs to no party;
	 * otherwise the party's own name.
	 */
	public String getPartyName(String placeHolder, OfflinePlayer player) {
		McMMOPlayer mcmmo = UserManager.getOfflinePlayer(player);
		if (mcmmo == null) {
			return "";
		}
		Party party = mcmmo.getParty();
		if (party == null) {
			return "";
		}
		return party.getName();
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getPartyName(placeHolder, player);
	}

}
