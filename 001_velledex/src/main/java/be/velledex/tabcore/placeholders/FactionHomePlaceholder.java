/*
 * Returns the home Location of the player's own faction, unlike the String and Boolean
 * placeholders beside it. Both getResult overrides forward to the resolve overload that matches
 * the argument's static type. Each overload finds the FPlayer, then its faction, and returns null
 * when either lookup fails.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionHomePlaceholder extends PlaceholderReplacer {

	FactionHomePlaceholder(FactionPlaceholders placeholders, Class<?> generic) {
		super(generic);
	}

	public Location resolve(String placeholder, Player player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return null;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return null;

		return getHome(mPlayer, mFaction);
	}

	public Location resolve(String placeholder, OfflinePlayer player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return null;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return null;
		return getHome(mPlayer, mFaction);
	}

	private Location getHome(FPlayer player, Faction faction) {
		return faction.getHome();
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
