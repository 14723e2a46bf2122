/*
 * Resolves a placeholder to the rounded maximum power, as an Integer, of the faction owning the
 * territory where the player last stood. The resolve methods go from FPlayers to the last-stood
 * position and ask Board for the faction there. They return its getPowerMaxRounded result, and the
 * rounding itself happens inside Faction.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionAtRoundedMaxPower extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionAtRoundedMaxPower(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public Integer resolvePlayer(String placeholderText, Player player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return 0;
		Faction faction = Board.getInstance().getFactionAt(
				fPlayer.getLastStoodAt());
		if (faction == null)
			return 0;
		return getPowerMaxRounded(fPlayer, faction);
	}

	public Integer resolveOfflinePlayer(String placeholderText,
			OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return 0;
		Faction faction = Board.getInstance().getFactionAt(
				fPlayer.getLastStoodAt());
		if (faction == null)
			return 0;
		return getPowerMaxRounded(fPlayer, faction);
	}

	private Integer getPowerMaxRounded(FPlayer player, Faction faction) {
		return faction.getPowerMaxRounded();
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
