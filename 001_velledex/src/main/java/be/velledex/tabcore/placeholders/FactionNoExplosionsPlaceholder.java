/*
 * Resolves a placeholder to whether the player's own faction has explosions disabled in its
 * territory, via Faction.noExplosionsInTerritory. getResult forwards to resolve, which goes from
 * player to FPlayer to faction before reading the flag.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionNoExplosionsPlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionNoExplosionsPlaceholder(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	/**
	 * Player is a subtype of OfflinePlayer, so the same getByOfflinePlayer lookup serves both
	 * overloads.
	 */
	public Boolean resolve(String id, Player player) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// A player with no FPlayer record or no faction reads as false, the same answer as a
		// faction that allows explosions.
		if (fplayer == null)
			return false;
		Faction faction = fplayer.getFaction();
		if (faction == null)
			return false;
		return noExplosionsOf(fplayer, faction);
	}

	public Boolean resolve(String id, OfflinePlayer offlinePlayer) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(offlinePlayer);
		if (fplayer == null)
			return false;
		Faction faction = fplayer.getFaction();
		if (faction == null)
			return false;
		return noExplosionsOf(fplayer, faction);
	}

	private Boolean noExplosionsOf(FPlayer fplayer, Faction faction) {
		return faction.noExplosionsInTerritory();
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
