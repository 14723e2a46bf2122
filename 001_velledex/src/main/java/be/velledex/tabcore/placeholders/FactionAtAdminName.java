/*
 * Resolves a placeholder to the admin name of the faction whose territory the player last stood
 * in, not the faction the player belongs to. The resolve methods map the player to an FPlayer and
 * pass their last-stood position to Board to find that territory's faction. They then read its
 * admin, yielding an empty string whenever a step finds nothing.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionAtAdminName extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionAtAdminName(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public String resolvePlayer(String placeholderText, Player player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return "";
		// The position comes from the FPlayer record, so the result follows the stored last-stood
		// position rather than a live location of the Player object.
		Faction faction = Board.getInstance().getFactionAt(
				fPlayer.getLastStoodAt());
		if (faction == null)
			return "";
		return getAdminName(fPlayer, faction);
	}

	public String resolveOfflinePlayer(String placeholderText,
			OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return "";
		Faction faction = Board.getInstance().getFactionAt(
				fPlayer.getLastStoodAt());
		if (faction == null)
			return "";
		return getAdminName(fPlayer, faction);
	}

	private String getAdminName(FPlayer player, Faction faction) {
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
