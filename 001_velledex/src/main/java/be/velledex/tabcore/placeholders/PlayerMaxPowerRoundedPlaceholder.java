/*
 * Gives a player's own rounded maximum power from their faction record, as an Integer, with 0 when
 * no record is found.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;

import org.bukkit.OfflinePlayer;

/**
 * Player Max Power Rounded Placeholder
 */
class PlayerMaxPowerRoundedPlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders2 parent;
	
	/**
	 * Constructor for PlayerMaxPowerRoundedPlaceholder
	 */
	PlayerMaxPowerRoundedPlaceholder(FactionPlaceholders2 parent, Class type) {
		super(type);
		this.parent = parent;
		
	}
	/**
	 * Only an OfflinePlayer overload exists here; a Player also fits it, since Player extends
	 * OfflinePlayer in Bukkit.
	 */
	public Integer resolve(String placeholder, OfflinePlayer player) {
		FPlayer fPlayer = FPlayers.i.get(player);
		if (fPlayer != null) {
			return fPlayer.getPowerMaxRounded();
		}
		return 0;
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return resolve(identifier, player);
	}
}
