/*
 * Resolves a placeholder to the name of the admin of the player's own faction. Both getResult
 * overloads route to a resolve method that finds the player through FPlayers, then reads their
 * faction and its admin. It returns an empty string at the first link that is null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionAdminName extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionAdminName(FactionPlaceholders owner, Class<?> clazz) {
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
		return getAdminName(fPlayer, faction);
	}

	public String resolveOfflinePlayer(String placeholderText,
			OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return "";
		Faction faction = fPlayer.getFaction();
		if (faction == null)
			return "";
		return getAdminName(fPlayer, faction);
	}

	private String getAdminName(FPlayer player, Faction faction) {
		// The admin lookup is repeated on the next line, and this check keeps that second call
		// from dereferencing null when the faction has no admin.
		if (faction.getFPlayerAdmin() == null)
			return "";
		return faction.getFPlayerAdmin().getName();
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
