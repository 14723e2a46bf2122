/*
 * Returns the power of the player's own faction as a Double. The value is reached through the
 * Factions player record and its faction. Both resolve overloads fall back to 0.0 when either
 * lookup fails, so callers always get a number. getResult forwards to the overload matching Player
 * or OfflinePlayer.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Faction Power Placeholder
 */
class FactionPowerPlaceholder2 extends PlaceholderReplacer {
	final FactionPlaceholders2 parent;
	
	/**
	 * Constructor for FactionPowerPlaceholder2
	 */
	FactionPowerPlaceholder2(FactionPlaceholders2 parent, Class type) {
		super(type);
		this.parent = parent;
		
	}
	/**
	 * A fallback of 0.0 is indistinguishable from a faction whose power really is zero.
	 */
	public Double resolve(String placeholder, Player player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = fPlayer.getFaction();
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		return 0.0;
	}

	public Double resolve(String placeholder, OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = fPlayer.getFaction();
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		return 0.0;
	}

	/**
	 * The faction's own power value is returned as-is; the player argument does not change it.
	 */
	private Double computeValue(FPlayer player, Faction faction) {
		return faction.getPower();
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
