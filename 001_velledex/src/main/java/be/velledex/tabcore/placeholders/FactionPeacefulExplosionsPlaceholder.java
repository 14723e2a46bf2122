/*
 * Resolves a placeholder to the peaceful-explosions flag of the player's own faction, read from
 * Faction.getPeacefulExplosionsEnabled. Control runs from getResult to resolve, then the FPlayer
 * lookup, the faction lookup and finally the flag read in peacefulExplosionsOf.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionPeacefulExplosionsPlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionPeacefulExplosionsPlaceholder(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public Boolean resolve(String id, Player player) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// false is returned when no FPlayer or no faction is found, which matches a faction with
		// the flag off.
		if (fplayer == null)
			return false;
		Faction faction = fplayer.getFaction();
		if (faction == null)
			return false;
		return peacefulExplosionsOf(fplayer, faction);
	}

	public Boolean resolve(String id, OfflinePlayer offlinePlayer) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(offlinePlayer);
		if (fplayer == null)
			return false;
		Faction faction = fplayer.getFaction();
		if (faction == null)
			return false;
		return peacefulExplosionsOf(fplayer, faction);
	}

	/**
	 * A separate helper, so both resolve overloads share one read of the flag.
	 */
	private Boolean peacefulExplosionsOf(FPlayer fplayer, Faction faction) {
		return faction.getPeacefulExplosionsEnabled();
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
