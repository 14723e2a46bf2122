/*
 * Reports whether the faction at a player's last stood-at position is the war zone, via isWarZone.
 * A missing Factions player record or a missing faction at that spot yields false. Both getResult
 * overloads forward to resolve methods running the identical lookup.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionWarZoneReplacer extends PlaceholderReplacer {

	final FactionPlaceholders owner;

	LocationFactionWarZoneReplacer(FactionPlaceholders owner, Class type) {
		super(type);
		this.owner = owner;

	}

	public Boolean resolveForPlayer(String placeholder, Player player) {
		FPlayer other = FPlayers.getInstance().getByOfflinePlayer(player);
		if (other == null) {
			// False here is the same answer given for any faction that is not the war zone.
			return false;
		}

		Faction otherFaction = Board.getInstance().getFactionAt(
				other.getLastStoodAt());

		if (otherFaction == null) {
			return false;
		}

		// The check uses the faction found at getLastStoodAt, not the player's own faction.
		return isFactionWarZone(other, otherFaction);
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

		return isFactionWarZone(other, otherFaction);
	}

	private Boolean isFactionWarZone(FPlayer other, Faction otherFaction) {
		return otherFaction.isWarZone();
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
