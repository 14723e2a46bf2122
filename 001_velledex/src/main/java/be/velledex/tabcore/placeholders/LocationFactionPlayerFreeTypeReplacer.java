/*
 * Reports whether the faction at a player's last stood-at position is of the player-free type, as
 * decided by isPlayerFreeType. It returns false when the Factions player record or the faction
 * there is missing. Both getResult overloads lead into the same two-step lookup.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionPlayerFreeTypeReplacer extends PlaceholderReplacer {

	final FactionPlaceholders owner;

	LocationFactionPlayerFreeTypeReplacer(FactionPlaceholders owner, Class type) {
		super(type);
		this.owner = owner;

	}

	public Boolean resolveForPlayer(String placeholder, Player player) {
		FPlayer other = FPlayers.getInstance().getByOfflinePlayer(player);
		if (other == null) {
			// False on a failed lookup matches the answer for an ordinary faction, so callers
			// cannot tell the two apart.
			return false;
		}

		Faction otherFaction = Board.getInstance().getFactionAt(
				other.getLastStoodAt());

		if (otherFaction == null) {
			return false;
		}

		// The faction is the one owning the stood-at position, not the player's own faction.
		return isFactionPlayerFree(other, otherFaction);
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

		return isFactionPlayerFree(other, otherFaction);
	}

	private Boolean isFactionPlayerFree(FPlayer other, Faction otherFaction) {
		return otherFaction.isPlayerFreeType();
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
