/*
 * Resolves the rounded land count of the faction owning the spot where a player last stood. It
 * returns 0 when either the Factions player record or the faction at that spot is missing. Both
 * getResult overloads delegate to resolve methods that run the same lookup.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionLandCountReplacer extends PlaceholderReplacer {

	final FactionPlaceholders owner;

	LocationFactionLandCountReplacer(FactionPlaceholders owner, Class type) {
		super(type);
		this.owner = owner;

	}

	public Integer resolveForPlayer(String placeholder, Player player) {
		// A Bukkit Player is also an OfflinePlayer, so the online path uses the same
		// getByOfflinePlayer lookup as the offline one.
		FPlayer other = FPlayers.getInstance().getByOfflinePlayer(player);
		if (other == null) {
			// Returns 0 rather than null, so the Integer result stays numeric even for unknown
			// players.
			return 0;
		}

		Faction otherFaction = Board.getInstance().getFactionAt(
				other.getLastStoodAt());

		if (otherFaction == null) {
			return 0;
		}

		return getFactionLandCount(other, otherFaction);
	}

	public Integer resolveForOfflinePlayer(String placeholder,
			OfflinePlayer player) {
		FPlayer other = FPlayers.getInstance().getByOfflinePlayer(player);
		if (other == null) {
			return 0;
		}

		Faction otherFaction = Board.getInstance().getFactionAt(
				other.getLastStoodAt());

		if (otherFaction == null) {
			return 0;
		}

		return getFactionLandCount(other, otherFaction);
	}

	private Integer getFactionLandCount(FPlayer other, Faction otherFaction) {
		return otherFaction.getLandRounded();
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
