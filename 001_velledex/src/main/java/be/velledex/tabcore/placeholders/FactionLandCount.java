/*
 * Supplies the land count of the faction a player belongs to, as the rounded value from
 * getLandRounded. getResult forwards to the lookup for the argument type, which resolves the
 * FPlayer record and its faction and returns 0 if either is null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionLandCount extends PlaceholderReplacer
{
	final FactionPlaceholders2 owner;
	 
	FactionLandCount(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}
 
	public Integer lookupLandCount(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return 0;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return 0;
		}
		return computeLandCount(fplayer, faction);
	}

	public Integer lookupLandCount(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return 0;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return 0;
		}
		return computeLandCount(fplayer, faction);
	}

	/**
	 * The value from getLandRounded is returned as an Integer; a missing record therefore reads as
	 * 0, the same as a faction with no land.
	 */
	private Integer computeLandCount(FPlayer fplayer, Faction faction) {
		return faction.getLandRounded();
	}

	@Override
	public Object getResult(String name,OfflinePlayer player){
		return lookupLandCount(name,player);
	}
	
	@Override
	public Object getResult(String name,Player player){
		return lookupLandCount(name,player);
	}
}
