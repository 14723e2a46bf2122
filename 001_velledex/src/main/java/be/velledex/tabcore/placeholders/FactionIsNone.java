/*
 * Reports the isNone flag of the faction a player belongs to. getResult forwards to the lookup
 * overload matching the argument type, which resolves the FPlayer record and its faction before
 * asking the faction.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionIsNone extends PlaceholderReplacer
{
	final FactionPlaceholders2 owner;
	 
	FactionIsNone(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}
 
	public Boolean lookupIsNone(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		// A player with no FPlayer record, or whose faction is null, gets false, so a true result
		// always comes from a resolved faction that reports isNone.
		if (fplayer == null) {
			return false;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return false;
		}
		return computeIsNone(fplayer, faction);
	}

	public Boolean lookupIsNone(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return false;
		}
		return computeIsNone(fplayer, faction);
	}

	private Boolean computeIsNone(FPlayer fplayer, Faction faction) {
		return faction.isNone();
	}

	@Override
	public Object getResult(String name,OfflinePlayer player){
		return lookupIsNone(name,player);
	}
	
	@Override
	public Object getResult(String name,Player player){
		return lookupIsNone(name,player);
	}
}
