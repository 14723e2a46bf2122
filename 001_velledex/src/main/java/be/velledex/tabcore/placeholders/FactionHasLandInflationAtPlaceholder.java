/*
 * Reports the land-inflation flag of the faction that the board finds at a player's last-stood
 * location, rather than of the player's own faction. getResult forwards to the resolve overload
 * that matches the argument's static type. Each overload resolves the FPlayer, then the board
 * faction, and returns false when either is null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionHasLandInflationAtPlaceholder extends PlaceholderReplacer {

	FactionHasLandInflationAtPlaceholder(FactionPlaceholders placeholders, Class<?> generic) {
		super(generic);
	}

	public Boolean resolve(String placeholder, Player player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return false;
		// Because the faction is taken from the board, a player with no faction of their own still
		// gets a value whenever the board returns a non-null faction for that spot.
		Faction mFaction = Board.getInstance().getFactionAt(mPlayer.getLastStoodAt());
		if (mFaction == null)
			return false;

		return hasLandInflation(mPlayer, mFaction);
	}

	public Boolean resolve(String placeholder, OfflinePlayer player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return false;
		Faction mFaction = Board.getInstance().getFactionAt(mPlayer.getLastStoodAt());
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
