/*
 * Resolves a placeholder to the rounded land amount, as an Integer, of the player's own faction.
 * Both getResult overloads reach a resolve method that goes from FPlayers to the player's faction
 * and returns its getLandRounded value.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionRoundedLand extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionRoundedLand(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public Integer resolvePlayer(String placeholderText, Player player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// The fallback 0 looks the same as a faction that holds no land, so display code cannot
		// use it to detect a missing player record or faction.
		if (fPlayer == null)
			return 0;
		Faction faction = fPlayer.getFaction();
		if (faction == null)
			return 0;
		return getLandRounded(fPlayer, faction);
	}

	public Integer resolveOfflinePlayer(String placeholderText,
			OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return 0;
		Faction faction = fPlayer.getFaction();
		if (faction == null)
			return 0;
		return getLandRounded(fPlayer, faction);
	}

	private Integer getLandRounded(FPlayer player, Faction faction) {
		return faction.getLandRounded();
	}

	@Override
	public Object getResult(String placeholderText, OfflinePlayer player) {
		return resolveOfflinePlayer(placeholderText, player);
	}

	@Override
	public Object getResult(String placeholderText, Player player) {
		return resolvePlayer(placeholderText, player);
	}
}
