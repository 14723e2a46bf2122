/*
 * Resolves a placeholder to the current power of the faction that owns the territory where the
 * player last stood. A resolve method finds the FPlayer and asks Board which faction holds the
 * last-stood position. It returns that faction's power as a Double.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionAtPower extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionAtPower(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public Double resolvePlayer(String placeholderText, Player player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return 0d;
		Faction faction = Board.getInstance().getFactionAt(
				fPlayer.getLastStoodAt());
		if (faction == null)
			return 0d;
		return getPower(fPlayer, faction);
	}

	public Double resolveOfflinePlayer(String placeholderText,
			OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fPlayer == null)
			return 0d;
		Faction faction = Board.getInstance().getFactionAt(
				fPlayer.getLastStoodAt());
		if (faction == null)
			return 0d;
		return getPower(fPlayer, faction);
	}

	private Double getPower(FPlayer player, Faction faction) {
		return faction.getPower();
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
