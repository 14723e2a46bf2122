/*
 * Resolves the tag of the faction at a player's last stood-at position. It returns an empty string
 * when either the Factions player record or the faction there is missing. Online and offline
 * requests go through identical lookups reached from the two getResult overloads.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionNameReplacer extends PlaceholderReplacer {

	final FactionPlaceholders owner;

	LocationFactionNameReplacer(FactionPlaceholders owner, Class type) {
		super(type);
		this.owner = owner;

	}

	public String resolveForPlayer(String placeholder, Player player) {
		// Player extends OfflinePlayer, which lets the online path use getByOfflinePlayer.
		FPlayer other = FPlayers.getInstance().getByOfflinePlayer(player);
		if (other == null) {
			return "";
		}

		Faction otherFaction = Board.getInstance().getFactionAt(
				other.getLastStoodAt());

		if (otherFaction == null) {
			return "";
		}

		// The tag returned by getTag is what this name placeholder shows.
		return getFactionTag(other, otherFaction);
	}

	public String resolveForOfflinePlayer(String placeholder,
			OfflinePlayer player) {
		FPlayer other = FPlayers.getInstance().getByOfflinePlayer(player);
		if (other == null) {
			return "";
		}

		Faction otherFaction = Board.getInstance().getFactionAt(
				other.getLastStoodAt());

		if (otherFaction == null) {
			return "";
		}

		return getFactionTag(other, otherFaction);
	}

	private String getFactionTag(FPlayer other, Faction otherFaction) {
		return otherFaction.getTag();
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
