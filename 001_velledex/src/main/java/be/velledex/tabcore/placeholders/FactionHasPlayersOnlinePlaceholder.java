/*
 * Reports faction.hasPlayersOnline for the player's own faction as a Boolean. Each getResult
 * override hands off to the resolve overload chosen by the argument's static type. Both overloads
 * look up the FPlayer through FPlayers, take its faction, and stop with false on a null at either
 * step.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionHasPlayersOnlinePlaceholder extends PlaceholderReplacer {

	FactionHasPlayersOnlinePlaceholder(FactionPlaceholders placeholders, Class<?> generic) {
		super(generic);
	}

	public Boolean resolve(String placeholder, Player player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return false;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return false;

		return hasPlayersOnline(mPlayer, mFaction);
	}

	/**
	 * This overload serves players who are not online too, since the FPlayer is looked up by
	 * OfflinePlayer and no online Player is needed.
	 */
	public Boolean resolve(String placeholder, OfflinePlayer player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return false;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return false;
		return hasPlayersOnline(mPlayer, mFaction);
	}

	private Boolean hasPlayersOnline(FPlayer player, Faction faction) {
		return faction.hasPlayersOnline();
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
