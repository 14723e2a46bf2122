/*
 * Reports whether the faction a player belongs to answers true to isNormal. Each getResult
 * overload forwards to the lookup with the same parameter type; the lookup resolves the FPlayer
 * record, then its faction, and returns false early when either is null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionIsNormal extends PlaceholderReplacer
{
	final FactionPlaceholders2 owner;
	 
	FactionIsNormal(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}
 
	public Boolean lookupIsNormal(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return false;
		}
		return computeIsNormal(fplayer, faction);
	}

	public Boolean lookupIsNormal(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return false;
		}
		return computeIsNormal(fplayer, faction);
	}

	/**
	 * Delegates entirely to the faction, so what counts as normal is whatever isNormal defines for
	 * that faction.
	 */
	private Boolean computeIsNormal(FPlayer fplayer, Faction faction) {
		return faction.isNormal();
	}

	@Override
	public Object getResult(String name,OfflinePlayer player){
		return lookupIsNormal(name,player);
	}
	
	@Override
	public Object getResult(String name,Player player){
		return lookupIsNormal(name,player);
	}
}
