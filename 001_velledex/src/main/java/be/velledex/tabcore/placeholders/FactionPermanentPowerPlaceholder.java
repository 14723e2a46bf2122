/*
 * Returns faction.getPermanentPower for the player's own faction as an Integer. getResult forwards
 * to the resolve overload that matches the argument's static type. Each overload finds the
 * FPlayer, takes its faction, and returns 0 when either is null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionPermanentPowerPlaceholder extends PlaceholderReplacer {

	FactionPermanentPowerPlaceholder(FactionPlaceholders placeholders, Class<?> generic) {
		super(generic);
	}

	public Integer resolve(String placeholder, Player player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// The literal 0 is autoboxed to Integer, so callers cannot tell this fallback from a
		// faction whose permanent power is 0.
		if (mPlayer == null)
			return 0;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return 0;

		return getPermanentPower(mPlayer, mFaction);
	}

	public Integer resolve(String placeholder, OfflinePlayer player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return 0;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return 0;
		return getPermanentPower(mPlayer, mFaction);
	}

	private Integer getPermanentPower(FPlayer player, Faction faction) {
		return faction.getPermanentPower();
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
