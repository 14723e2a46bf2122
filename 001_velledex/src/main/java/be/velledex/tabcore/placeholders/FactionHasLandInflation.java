/*
 * Reports whether the faction of a given player has land inflation, as the faction itself answers
 * it. Each getResult overload passes through to the lookup overload of the same argument type;
 * that lookup resolves the FPlayer record, then its faction, and returns false early if either is
 * null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionHasLandInflation extends PlaceholderReplacer
{
	final FactionPlaceholders2 owner;
	 
	FactionHasLandInflation(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}
 
	public Boolean lookupHasLandInflation(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return false;
		}
		return computeHasLandInflation(fplayer, faction);
	}

	/**
	 * Takes the same steps as the Player overload; Java picks this one when the argument's static
	 * type is OfflinePlayer rather than Player.
	 */
	public Boolean lookupHasLandInflation(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return false;
		}
		return computeHasLandInflation(fplayer, faction);
	}

	private Boolean computeHasLandInflation(FPlayer fplayer, Faction faction) {
		return faction.hasLandInflation();
	}

	@Override
	public Object getResult(String name,OfflinePlayer player){
		return lookupHasLandInflation(name,player);
	}
	
	@Override
	public Object getResult(String name,Player player){
		return lookupHasLandInflation(name,player);
	}
}
