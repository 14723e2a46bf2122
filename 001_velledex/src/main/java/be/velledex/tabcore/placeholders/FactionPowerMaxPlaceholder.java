/*
 * Resolves a placeholder to the maximum power of the player's own faction as a Double, read from
 * Faction.getPowerMax. getResult delegates to resolve, which finds the FPlayer and its faction
 * before reading the value.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionPowerMaxPlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionPowerMaxPlaceholder(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public Double resolve(String id, Player player) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// 0.0 is returned for a missing FPlayer or faction, which reads the same as a real maximum
		// of zero.
		if (fplayer == null)
			return 0.0;
		Faction faction = fplayer.getFaction();
		if (faction == null)
			return 0.0;
		return maxPowerOf(fplayer, faction);
	}

	public Double resolve(String id, OfflinePlayer offlinePlayer) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(offlinePlayer);
		if (fplayer == null)
			return 0.0;
		Faction faction = fplayer.getFaction();
		if (faction == null)
			return 0.0;
		return maxPowerOf(fplayer, faction);
	}

	/**
	 * Returns the unrounded value; FactionPowerMaxRoundedPlaceholder gives the Integer form from
	 * getPowerMaxRounded.
	 */
	private Double maxPowerOf(FPlayer fplayer, Faction faction) {
		return faction.getPowerMax();
	}

	@Override
	public Object getResult(String id, OfflinePlayer player) {
		return resolve(id, player);
	}

	@Override
	public Object getResult(String id, Player player) {
		return resolve(id, player);
	}
}
