/*
 * Reports whether the player's own faction has explosions disabled in its territory. Each resolve
 * overload follows the player record to its faction and returns that faction's setting. It returns
 * false when either is missing, and getResult forwards by argument type. The result is always a
 * non-null Boolean from the guard paths.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Faction No Explosions Placeholder
 */
class FactionNoExplosionsPlaceholder2 extends PlaceholderReplacer {
	final FactionPlaceholders2 parent;
	
	/**
	 * Constructor for FactionNoExplosionsPlaceholder2
	 */
	FactionNoExplosionsPlaceholder2(FactionPlaceholders2 parent, Class type) {
		super(type);
		this.parent = parent;
		
	}
	/**
	 * false covers both a faction that allows explosions and a player with no record or faction,
	 * so callers cannot tell these cases apart from the value alone.
	 */
	public Boolean resolve(String placeholder, Player player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = fPlayer.getFaction();
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		return false;
	}

	public Boolean resolve(String placeholder, OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = fPlayer.getFaction();
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		return false;
	}

	/**
	 * The setting is read only from the faction; the player parameter does not enter the result.
	 */
	private Boolean computeValue(FPlayer player, Faction faction) {
		return faction.noExplosionsInTerritory();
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
