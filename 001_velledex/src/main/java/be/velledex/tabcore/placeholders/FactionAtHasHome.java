/*
 * Answers whether the faction owning the territory where the player last stood has a home set. The
 * player is mapped to an FPlayer and its last-stood position is looked up on Board. That faction's
 * hasHome result is returned as a Boolean.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionAtHasHome extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionAtHasHome(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public Boolean resolvePlayer(String placeholderText, Player player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return false;
		Faction faction = Board.getInstance().getFactionAt(
				fPlayer.getLastStoodAt());
		if (faction == null)
			return false;
		return hasHome(fPlayer, faction);
	}

	public Boolean resolveOfflinePlayer(String placeholderText,
			OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return false;
		Faction faction = Board.getInstance().getFactionAt(
				fPlayer.getLastStoodAt());
		if (faction == null)
			return false;
		return hasHome(fPlayer, faction);
	}

	private Boolean hasHome(FPlayer player, Faction faction) {
		return faction.hasHome();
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
