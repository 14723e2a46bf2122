/*
 * Reports the name of the leader of a player's mcMMO party, using the profile UserManager returns
 * for an OfflinePlayer; getResult delegates to getPartyLeaderName.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.datatypes.party.Party;
import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.OfflinePlayer;

class PartyLeaderNamePlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	PartyLeaderNamePlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Each missing link in the chain (no mcMMO profile, no party, no leader) yields an empty
	 * string, so the final call never runs on a null.
	 */
	public String getPartyLeaderName(String placeHolder, OfflinePlayer player) {
		McMMOPlayer mcmmo = UserManager.getOfflinePlayer(player);
		if (mcmmo == null) {
			return "";
		}
		Party party = mcmmo.getParty();
		if (party == null) {
			return "";
		}
		if (party.getLeader() == null) {
			return "";
		}
		return party.getLeader().getPlayerName();
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getPartyLeaderName(placeHolder, player);
	}

}
