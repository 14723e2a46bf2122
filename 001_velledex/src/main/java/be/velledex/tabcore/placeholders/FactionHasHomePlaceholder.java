/*
 * Reports as a Boolean whether the player's own faction has a home set. Each getResult override
 * hands its argument to the resolve overload of the same static type. Both overloads look up the
 * FPlayer, take its faction, and return false if either is null, so an unknown player reads the
 * same as a faction with no home.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionHasHomePlaceholder extends PlaceholderReplacer {

	FactionHasHomePlaceholder(FactionPlaceholders placeholders, Class<?> generic) {
		super(generic);
	}

	public Boolean resolve(String placeholder, Player player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return false;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return false;

		return hasHome(mPlayer, mFaction);
	}

	public Boolean resolve(String placeholder, OfflinePlayer player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return false;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return false;
		return hasHome(mPlayer, mFaction);
	}

	private Boolean hasHome(FPlayer player, Faction faction) {
		return faction.hasHome();
	}

	@Override
	public Object getResult(String placeholderData, OfflinePlayer player) {
		return resolve(placeholderData, player);
	}

	@Override
	public Object getResult(String placeholderData, Player player) {
		// Java picks the Player overload here because that is the parameter's static type, even
		// though a Player is also an OfflinePlayer.
		return resolve(placeholderData, player);
	}
}
