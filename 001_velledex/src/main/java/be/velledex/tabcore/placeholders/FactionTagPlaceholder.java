/*
 * Returns the tag of the player's own faction as a String, or an empty string when no FPlayer or
 * faction is found. Each getResult override passes its argument to the resolve overload of the
 * same static type. Both overloads follow the same path: FPlayers lookup, membership faction, then
 * faction.getTag.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionTagPlaceholder extends PlaceholderReplacer {

	FactionTagPlaceholder(FactionPlaceholders placeholders, Class<?> generic) {
		super(generic);
	}

	public String resolve(String placeholder, Player player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return "";
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return "";

		return getTag(mPlayer, mFaction);
	}

	public String resolve(String placeholder, OfflinePlayer player) {
		FPlayer mPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (mPlayer == null)
			return "";
		Faction mFaction = mPlayer.getFaction();
		if (mFaction == null)
			return "";
		return getTag(mPlayer, mFaction);
	}

	private String getTag(FPlayer player, Faction faction) {
		return faction.getTag();
	}

	@Override
	public Object getResult(String placeholderData, OfflinePlayer player) {
		return resolve(placeholderData, player);
	}

	/**
	 * Overload resolution is static, so a Player argument lands in the Player overload even though
	 * it is also an OfflinePlayer.
	 */
	@Override
	public Object getResult(String placeholderData, Player player) {
		return resolve(placeholderData, player);
	}
}
