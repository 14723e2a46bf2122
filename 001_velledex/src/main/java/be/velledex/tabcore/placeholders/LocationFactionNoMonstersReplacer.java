/*
 * Reports whether the faction at a player's last stood-at position blocks monsters in its
 * territory. Players without a Factions record, or positions where no faction is found, give
 * false. Each getResult overload forwards to its own resolve method; both run the same lookup.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionNoMonstersReplacer extends PlaceholderReplacer {

	final FactionPlaceholders owner;

	LocationFactionNoMonstersReplacer(FactionPlaceholders owner, Class type) {
		super(type);
		this.owner = owner;

	}

	public Boolean resolveForPlayer(String placeholder, Player player) {
		FPlayer other = FPlayers.getInstance().getByOfflinePlayer(player);
		if (other == null) {
			// A false fallback reads the same as a faction that allows monsters.
			return false;
		}

		Faction otherFaction = Board.getInstance().getFactionAt(
				other.getLastStoodAt());

		if (otherFaction == null) {
			return false;
		}

		// The result is noMonstersInTerritory of the faction owning the stood-at spot.
		return isFactionNoMonsters(other, otherFaction);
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

		return isFactionNoMonsters(other, otherFaction);
	}

	private Boolean isFactionNoMonsters(FPlayer other, Faction otherFaction) {
		return otherFaction.noMonstersInTerritory();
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
