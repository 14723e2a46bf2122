/*
 * Tells whether a player's own faction currently has at least one online member. getResult
 * forwards to the lookup overload for the argument type, which resolves the FPlayer record and its
 * faction, returning false if either is missing, and then checks the size of the faction's online
 * list.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionHasOnlinePlayers extends PlaceholderReplacer
{
	final FactionPlaceholders2 owner;
	 
	FactionHasOnlinePlayers(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}
 
	public Boolean lookupHasOnlinePlayers(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return false;
		}
		return computeHasOnlinePlayers(fplayer, faction);
	}

	public Boolean lookupHasOnlinePlayers(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return false;
		}
		return computeHasOnlinePlayers(fplayer, faction);
	}

	/**
	 * Any positive count gives true: an online list of size 3 gives true, size 0 gives false.
	 */
	private Boolean computeHasOnlinePlayers(FPlayer fplayer, Faction faction) {
		return faction.getOnlinePlayers().size() > 0;
	}

	@Override
	public Object getResult(String name,OfflinePlayer player){
		return lookupHasOnlinePlayers(name,player);
	}
	
	@Override
	public Object getResult(String name,Player player){
		return lookupHasOnlinePlayers(name,player);
	}
}
