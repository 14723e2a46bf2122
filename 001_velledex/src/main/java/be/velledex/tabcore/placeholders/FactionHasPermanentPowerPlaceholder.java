/*
 * Answers as a Boolean whether the player's own faction has permanent power. getResult passes its
 * argument straight to the resolve overload of the same static type. That overload finds the
 * FPlayer, then its faction, and delegates to faction.hasPermanentPower.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionHasPermanentPowerPlaceholder extends PlaceholderReplacer {

	FactionHasPermanentPowerPlaceholder(FactionPlaceholders placeholders, Class<?> generic) {
		super(generic);
	}

	public Boolean resolve(String placeholder, Player player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// A null FPlayer or faction gives false, so callers cannot tell a missing record from a
		// faction without permanent power.
		if (mPlayer == null)
			return false;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return false;

		return hasPermanentPower(mPlayer, mFaction);
	}

	public Boolean resolve(String placeholder, OfflinePlayer player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return false;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return false;
		return hasPermanentPower(mPlayer, mFaction);
	}

	private Boolean hasPermanentPower(FPlayer player, Faction faction) {
		return faction.hasPermanentPower();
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
