/*
 * Reports the land-inflation flag of the player's own faction as a Boolean. Each resolve overload
 * looks up the FPlayer, reads its faction, and yields false when either is null. The two overloads
 * differ only in parameter type, so both getResult overrides reach the same logic.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionHasLandInflationPlaceholder extends PlaceholderReplacer {

	FactionHasLandInflationPlaceholder(FactionPlaceholders placeholders, Class<?> generic) {
		super(generic);
	}

	public Boolean resolve(String placeholder, Player player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return false;
		// Uses the membership faction, unlike FactionHasLandInflationAtPlaceholder, which asks the
		// board for the faction at the last-stood location.
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return false;

		return hasLandInflation(mPlayer, mFaction);
	}

	public Boolean resolve(String placeholder, OfflinePlayer player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return false;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return false;
		return hasLandInflation(mPlayer, mFaction);
	}

	private Boolean hasLandInflation(FPlayer player, Faction faction) {
		return faction.hasLandInflation();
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
