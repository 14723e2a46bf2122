/*
 * Reports the XP a player's mcMMO party needs to level up, using the profile UserManager returns
 * for an OfflinePlayer; getResult delegates to getPartyXpToLevel.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.datatypes.party.Party;
import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.OfflinePlayer;

class PartyXpToLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	PartyXpToLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Returns 0 when the player has no mcMMO profile or no party; otherwise the party's
	 * XP-to-level figure.
	 */
	public Integer getPartyXpToLevel(String placeHolder, OfflinePlayer player) {
		McMMOPlayer mcmmo = UserManager.getOfflinePlayer(player);
		if (mcmmo == null) {
			return 0;
		}
		Party party = mcmmo.getParty();
		if (party == null) {
			return 0;
		}
		return party.getXpToLevel();
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getPartyXpToLevel(placeHolder, player);
	}

}
