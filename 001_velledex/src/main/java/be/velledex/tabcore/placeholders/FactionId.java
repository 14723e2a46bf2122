/*
 * Supplies the id of the faction a player belongs to. The getResult overloads forward to the
 * lookup for the argument type, which resolves the FPlayer record and its faction and returns that
 * faction's getId value.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionId extends PlaceholderReplacer
{
	final FactionPlaceholders2 owner;
	 
	FactionId(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}
 
	public String lookupId(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			// An empty string is returned both when there is no FPlayer record and when the player
			// has no faction, so callers cannot tell the two cases apart.
			return "";
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return "";
		}
		return computeId(fplayer, faction);
	}

	public String lookupId(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return "";
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return "";
		}
		return computeId(fplayer, faction);
	}

	private String computeId(FPlayer fplayer, Faction faction) {
		return faction.getId();
	}

	@Override
	public Object getResult(String name,OfflinePlayer player){
		return lookupId(name,player);
	}
	
	@Override
	public Object getResult(String name,Player player){
		return lookupId(name,player);
	}
}
