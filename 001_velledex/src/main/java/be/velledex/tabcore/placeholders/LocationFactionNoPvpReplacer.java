/*
 * Reports whether the faction at a player's last stood-at position disables PvP in its territory,
 * falling back to false when the Factions player record or the faction at that spot is missing.
 * Both getResult overloads delegate to resolve methods that share the same steps.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionNoPvpReplacer extends PlaceholderReplacer {

	final FactionPlaceholders owner;

	LocationFactionNoPvpReplacer(FactionPlaceholders owner, Class type) {
		super(type);
		this.owner = owner;

	}

	public Boolean resolveForPlayer(String placeholder, Player player) {
		FPlayer other = FPlayers.getInstance().getByOfflinePlayer(player);
		if (other == null) {
			// Both early exits return false, the same value as a territory where PvP is allowed.
			return false;
		}

		Faction otherFaction = Board.getInstance().getFactionAt(
				other.getLastStoodAt());

		if (otherFaction == null) {
			return false;
		}

		// The answer comes from noPvPInTerritory on the faction at getLastStoodAt.
		return isFactionNoPvp(other, otherFaction);
	}

	public Boolean resolveForOfflinePlayer(String placeholder,
			OfflinePlayer player) {
		FPlayer other = FPlayers.getInstance().getByOfflinePlayer(player);
		if (other == null) {
			return false;
		}

		Faction otherFaction = Board.getInstance().getFactionAt(
				other.getLastStoodAt());

		if (otherFaction == null) {
			return false;
		}

		return isFactionNoPvp(other, otherFaction);
	}

	private Boolean isFactionNoPvp(FPlayer other, Faction otherFaction) {
		return otherFaction.noPvPInTerritory();
	}

	@Override
	public Object getResult(String s, OfflinePlayer player) {
		return resolveForOfflinePlayer(s, player);
	}

	@Override
	public Object getResult(String s, Player player) {
		return resolveForPlayer(s, player);
	}
}
