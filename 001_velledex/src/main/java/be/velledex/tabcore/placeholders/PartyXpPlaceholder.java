/*
 * Reports the XP of a player's mcMMO party as a Float, using the profile UserManager returns for
 * an OfflinePlayer; getResult delegates to getPartyXp.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.datatypes.party.Party;
import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.OfflinePlayer;

class PartyXpPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	PartyXpPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Returns 0F when the player has no mcMMO profile or no party, keeping the Float type used on
	 * the other path.
	 */
	public Float getPartyXp(String placeHolder, OfflinePlayer player) {
		McMMOPlayer mcmmo = UserManager.getOfflinePlayer(player);
		if (mcmmo == null) {
			return 0F;
		}
		Party party = mcmmo.getParty();
		if (party == null) {
			return 0F;
		}
		return party.getXp();
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getPartyXp(placeHolder, player);
	}

}
