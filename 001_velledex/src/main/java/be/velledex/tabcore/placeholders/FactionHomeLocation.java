/*
 * Looks up the home Location of the faction a player belongs to, for use as a placeholder value.
 * Both getResult overloads forward to the lookup of the same argument type; it resolves the
 * FPlayer record and then its faction, and returns null when either is absent, otherwise whatever
 * getHome returns.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionHomeLocation extends PlaceholderReplacer {
	final FactionPlaceholders2 owner;

	FactionHomeLocation(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}

	/**
	 * Unlike the string and boolean placeholders, the fallback here is null, so callers of
	 * getResult must handle a null result.
	 */
	public Location lookupHomeLocation(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return null;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return null;
		}
		return computeHomeLocation(fplayer, faction);
	}

	public Location lookupHomeLocation(String name,
			org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return null;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return null;
		}
		return computeHomeLocation(fplayer, faction);
	}

	private Location computeHomeLocation(FPlayer fplayer, Faction faction) {
		return faction.getHome();
	}

	@Override
	public Object getResult(String name, OfflinePlayer player) {
		return lookupHomeLocation(name, player);
	}

	@Override
	public Object getResult(String name, Player player) {
		return lookupHomeLocation(name, player);
	}
}
