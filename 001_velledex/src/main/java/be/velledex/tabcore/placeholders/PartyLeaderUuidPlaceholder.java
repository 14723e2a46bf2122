/*
 * Reports the UUID, as text, of the leader of a player's mcMMO party, using the profile
 * UserManager returns for an OfflinePlayer; getResult delegates to getPartyLeaderUuid.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.datatypes.party.Party;
import com.gmail.nossr50.datatypes.player.McMMOPlayer;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.OfflinePlayer;

class PartyLeaderUuidPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	PartyLeaderUuidPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Each missing link in the chain (no mcMMO profile, no party, no leader) yields an empty
	 * string before getUniqueId is reached.
	 */
	public String getPartyLeaderUuid(String placeHolder, OfflinePlayer player) {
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
		return party.getLeader().getUniqueId().toString();
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getPartyLeaderUuid(placeHolder, player);
	}

}
