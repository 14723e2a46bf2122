/*
 * Resolves a placeholder to the comparison tag of the player's own faction, as returned by
 * getComparisonTag. Both getResult overloads delegate to a resolve method that finds the player
 * through FPlayers and reads their faction. It falls back to an empty string when either is null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionComparisonTag extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionComparisonTag(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public String resolvePlayer(String placeholderText, Player player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return "";
		Faction faction = fPlayer.getFaction();
		if (faction == null)
			return "";
		return getComparisonTag(fPlayer, faction);
	}

	public String resolveOfflinePlayer(String placeholderText,
			OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return "";
		Faction faction = fPlayer.getFaction();
		if (faction == null)
			return "";
		return getComparisonTag(fPlayer, faction);
	}

	private String getComparisonTag(FPlayer player, Faction faction) {
		return faction.getComparisonTag();
	}

	/**
	 * This OfflinePlayer override is chosen only when the argument's static type is not Player.
	 * Otherwise Java picks the more specific Player overload below.
	 */
	@Override
	public Object getResult(String placeholderText, OfflinePlayer player) {
		return resolveOfflinePlayer(placeholderText, player);
	}

	@Override
	public Object getResult(String placeholderText, Player player) {
		return resolvePlayer(placeholderText, player);
	}
}
