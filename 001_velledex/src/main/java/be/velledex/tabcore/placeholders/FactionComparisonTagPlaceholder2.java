/*
 * Returns the comparison tag of the faction that owns the land at the player's stored last
 * position, not the player's own faction. Both resolve overloads look up the Factions record, ask
 * the Board which faction holds getLastStoodAt, and return "" when either step yields null.
 * getResult forwards to the overload that matches the argument type.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Faction Comparison Tag Placeholder
 */
class FactionComparisonTagPlaceholder2 extends PlaceholderReplacer {
	final FactionPlaceholders2 parent;
	
	/**
	 * Constructor for FactionComparisonTagPlaceholder2
	 */
	FactionComparisonTagPlaceholder2(FactionPlaceholders2 parent, Class type) {
		super(type);
		this.parent = parent;
		
	}
	/**
	 * The position comes from the Factions record, not from Bukkit's live player location, so an
	 * offline player still resolves to the faction at their stored spot.
	 */
	public String resolve(String placeholder, Player player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = Board.getFactionAt(fPlayer.getLastStoodAt());
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		return "";
	}

	public String resolve(String placeholder, OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = Board.getFactionAt(fPlayer.getLastStoodAt());
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		return "";
	}

	/**
	 * Only the land-owning faction matters here; the player argument is carried along but not
	 * read.
	 */
	private String computeValue(FPlayer player, Faction faction) {
		return faction.getComparisonTag();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolve(identifier, player);
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return resolve(identifier, player);
	}
}
