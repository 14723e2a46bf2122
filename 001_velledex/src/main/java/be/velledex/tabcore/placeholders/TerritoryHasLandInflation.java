/*
 * Reports whether the faction owning the territory at a player's last stood location has land
 * inflation. Each getResult overload forwards to the lookup of the same type, which resolves the
 * FPlayer record, looks up the faction at getLastStoodAt through Board, and returns false if
 * either lookup gives null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class TerritoryHasLandInflation extends PlaceholderReplacer
{
	final FactionPlaceholders2 owner;
	 
	TerritoryHasLandInflation(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}
 
	public Boolean lookupTerritoryHasLandInflation(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = Board.getFactionAt(fplayer.getLastStoodAt());
		if (faction == null) {
			return false;
		}
		return computeTerritoryHasLandInflation(fplayer, faction);
	}

	public Boolean lookupTerritoryHasLandInflation(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = Board.getFactionAt(fplayer.getLastStoodAt());
		if (faction == null) {
			return false;
		}
		return computeTerritoryHasLandInflation(fplayer, faction);
	}

	/**
	 * Only the territory faction's own hasLandInflation answer is returned; the player's own
	 * faction is never consulted.
	 */
	private Boolean computeTerritoryHasLandInflation(FPlayer fplayer,
			Faction faction) {
		return faction.hasLandInflation();
	}

	@Override
	public Object getResult(String name,OfflinePlayer player){
		return lookupTerritoryHasLandInflation(name,player);
	}
	
	@Override
	public Object getResult(String name,Player player){
		return lookupTerritoryHasLandInflation(name,player);
	}
}
