/*
 * Reports faction.isPlayerFreeType for the player's own faction as a Boolean. getResult hands the
 * call to the resolve overload picked by the argument's static type. Each overload looks up the
 * FPlayer, takes its faction, and returns false on a null at either step.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionIsPlayerFreeTypePlaceholder extends PlaceholderReplacer {

	FactionIsPlayerFreeTypePlaceholder(FactionPlaceholders placeholders, Class<?> generic) {
		super(generic);
	}

	public Boolean resolve(String placeholder, Player player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return false;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return false;

		return isPlayerFreeType(mPlayer, mFaction);
	}

	/**
	 * This overload lets the value resolve for players who are not online, since the lookup goes
	 * through getByOfflinePlayer. The false fallback is indistinguishable from a faction whose
	 * flag is false.
	 */
	public Boolean resolve(String placeholder, OfflinePlayer player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return false;
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return false;
		return isPlayerFreeType(mPlayer, mFaction);
	}

	private Boolean isPlayerFreeType(FPlayer player, Faction faction) {
		return faction.isPlayerFreeType();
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
