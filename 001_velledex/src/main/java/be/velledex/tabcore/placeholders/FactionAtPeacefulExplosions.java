/*
 * Answers whether the faction owning the territory where the player last stood has peaceful
 * explosions enabled. The resolve methods look up the FPlayer, hand its last-stood position to
 * Board and return that faction's getPeacefulExplosionsEnabled value. getResult picks the Player
 * or OfflinePlayer path by the argument's static type at compile time.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionAtPeacefulExplosions extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionAtPeacefulExplosions(FactionPlaceholders owner, Class<?> clazz) {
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
		return getPeacefulExplosionsEnabled(fPlayer, faction);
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
		return getPeacefulExplosionsEnabled(fPlayer, faction);
	}

	private Boolean getPeacefulExplosionsEnabled(FPlayer player, Faction faction) {
		return faction.getPeacefulExplosionsEnabled();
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
