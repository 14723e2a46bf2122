/*
 * Reports whether the faction owning the territory at a player's last stood location has a home
 * set, rather than the player's own faction. getResult forwards to the lookup for the argument
 * type, which resolves the FPlayer record, asks Board which faction owns the location from
 * getLastStoodAt, and returns false if either step gives null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class TerritoryFactionHasHome extends PlaceholderReplacer {
	final FactionPlaceholders2 owner;

	TerritoryFactionHasHome(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}

	public Boolean lookupHasHome(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		// The faction comes from the board at that location, not from the player's membership.
		Faction faction = Board.getFactionAt(fplayer.getLastStoodAt());
		if (faction == null) {
			return false;
		}
		return computeHasHome(fplayer, faction);
	}

	public Boolean lookupHasHome(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = Board.getFactionAt(fplayer.getLastStoodAt());
		if (faction == null) {
			return false;
		}
		return computeHasHome(fplayer, faction);
	}

	private Boolean computeHasHome(FPlayer fplayer, Faction faction) {
		return faction.hasHome();
	}

	@Override
	public Object getResult(String name, OfflinePlayer player) {
		return lookupHasHome(name, player);
	}

	@Override
	public Object getResult(String name, Player player) {
		return lookupHasHome(name, player);
	}
}
