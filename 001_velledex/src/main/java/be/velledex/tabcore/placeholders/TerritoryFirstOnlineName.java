/*
 * Finds the name of the first online member of the faction owning the territory at a player's last
 * stood location. getResult forwards to the lookup overload for the argument type; the lookup
 * resolves the FPlayer record, asks Board for the faction at getLastStoodAt, and passes it to the
 * helper, returning an empty string when any step gives nothing.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class TerritoryFirstOnlineName extends PlaceholderReplacer
{
	final FactionPlaceholders2 owner;
	 
	TerritoryFirstOnlineName(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}
 
	public String lookupTerritoryFirstOnlineName(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return "";
		}
		Faction faction = Board.getFactionAt(fplayer.getLastStoodAt());
		if (faction == null) {
			return "";
		}
		return computeTerritoryFirstOnlineName(fplayer, faction);
	}

	public String lookupTerritoryFirstOnlineName(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return "";
		}
		Faction faction = Board.getFactionAt(fplayer.getLastStoodAt());
		if (faction == null) {
			return "";
		}
		return computeTerritoryFirstOnlineName(fplayer, faction);
	}

	/**
	 * The checks are ordered so that get(0) is never reached on a null or empty list and getName
	 * never on a null entry; with online players [A, B] the result is A's name.
	 */
	private String computeTerritoryFirstOnlineName(FPlayer fplayer, Faction faction) {
		if (faction.getOnlinePlayers() == null) {
			return "";
		}
		if (faction.getOnlinePlayers().size() == 0) {
			return "";
		}
		if (faction.getOnlinePlayers().get(0) == null) {
			return "";
		}
		return faction.getOnlinePlayers().get(0).getName();
	}

	@Override
	public Object getResult(String name,OfflinePlayer player){
		return lookupTerritoryFirstOnlineName(name,player);
	}
	
	@Override
	public Object getResult(String name,Player player){
		return lookupTerritoryFirstOnlineName(name,player);
	}
}
