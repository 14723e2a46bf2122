/*
 * Resolves a placeholder to whether monsters are disabled in the territory of the player's own
 * faction. resolve walks from the Bukkit player to its FPlayer and then to that player's faction,
 * and getResult returns the answer as an Object.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionNoMonstersPlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionNoMonstersPlaceholder(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public Boolean resolve(String id, Player player) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// false covers both a missing FPlayer and a missing faction, so it doesn't distinguish "no
		// faction" from "monsters allowed".
		if (fplayer == null)
			return false;
		Faction faction = fplayer.getFaction();
		if (faction == null)
			return false;
		return noMonstersOf(fplayer, faction);
	}

	public Boolean resolve(String id, OfflinePlayer offlinePlayer) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(offlinePlayer);
		if (fplayer == null)
			return false;
		Faction faction = fplayer.getFaction();
		if (faction == null)
			return false;
		return noMonstersOf(fplayer, faction);
	}

	private Boolean noMonstersOf(FPlayer fplayer, Faction faction) {
		return faction.noMonstersInTerritory();
	}

	@Override
	public Object getResult(String id, OfflinePlayer player) {
		return resolve(id, player);
	}

	/**
	 * Calls the Player overload of resolve because this parameter's static type is Player.
	 */
	@Override
	public Object getResult(String id, Player player) {
		return resolve(id, player);
	}
}
