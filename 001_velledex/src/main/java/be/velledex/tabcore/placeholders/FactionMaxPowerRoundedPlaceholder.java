/*
 * Returns the maximum power of the faction a player is a member of, rounded by the faction, as an
 * Integer placeholder value. Each getResult override forwards to the resolve overload for its
 * player type; resolve goes from faction record to faction and then to computeValue.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Faction Max Power Rounded Placeholder
 */
class FactionMaxPowerRoundedPlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders2 parent;
	
	/**
	 * Constructor for FactionMaxPowerRoundedPlaceholder
	 */
	FactionMaxPowerRoundedPlaceholder(FactionPlaceholders2 parent, Class type) {
		super(type);
		this.parent = parent;
		
	}
	/**
	 * A Player argument selects this overload, since it is the more specific type.
	 */
	public Integer resolve(String placeholder, Player player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = fPlayer.getFaction();
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		// A missing record or faction gives 0.
		return 0;
	}

	public Integer resolve(String placeholder, OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			Faction faction = fPlayer.getFaction();
			if (faction != null) {
				return computeValue(fPlayer, faction);
			}
		}
		return 0;
	}

	private Integer computeValue(FPlayer player, Faction faction) {
		return faction.getPowerMaxRounded();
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
