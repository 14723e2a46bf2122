/*
 * Reports faction.isSafeZone as a Boolean for the player's own faction, not for the land the
 * player stands on. Both getResult overrides forward to the resolve overload of the same static
 * type. That overload walks the FPlayers lookup, then the membership faction, then the flag.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionIsSafeZonePlaceholder extends PlaceholderReplacer {

	FactionIsSafeZonePlaceholder(FactionPlaceholders placeholders, Class<?> generic) {
		super(generic);
	}

	public Boolean resolve(String placeholder, Player player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// A null at either lookup gives false, identical to a faction whose isSafeZone is false,
		// so a true result always means a membership faction was found.
		if (mPlayer == null)
			return false;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return false;

		return isSafeZone(mPlayer, mFaction);
	}

	public Boolean resolve(String placeholder, OfflinePlayer player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return false;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return false;
		return isSafeZone(mPlayer, mFaction);
	}

	private Boolean isSafeZone(FPlayer player, Faction faction) {
		return faction.isSafeZone();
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
