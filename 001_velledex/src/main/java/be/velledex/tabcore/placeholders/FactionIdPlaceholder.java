/*
 * Returns the id of the player's own faction as a String, or an empty string when no FPlayer or
 * faction is found. getResult forwards each call to the resolve overload whose parameter type
 * matches. Both overloads walk the same path: FPlayers lookup, membership faction, then
 * faction.getId.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionIdPlaceholder extends PlaceholderReplacer {

	FactionIdPlaceholder(FactionPlaceholders placeholders, Class<?> generic) {
		super(generic);
	}

	public String resolve(String placeholder, Player player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return "";
		// Unlike FactionAccountIdAtPlaceholder, this reads the membership faction, not the one at
		// the last-stood location.
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return "";

		return getId(mPlayer, mFaction);
	}

	public String resolve(String placeholder, OfflinePlayer player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return "";
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return "";
		return getId(mPlayer, mFaction);
	}

	private String getId(FPlayer player, Faction faction) {
		return faction.getId();
	}

	@Override
	public Object getResult(String placeholderData, OfflinePlayer player) {
		return resolve(placeholderData, player);
	}

	@Override
	public Object getResult(String placeholderData, Player player) {
		return resolve(placeholderData, player);
	}
}
