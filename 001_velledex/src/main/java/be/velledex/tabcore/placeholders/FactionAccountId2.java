/*
 * Returns the account id of the faction the player belongs to, looked up through the Factions
 * player registry. Each getResult overload forwards to the matching lookup overload. Both lookups
 * follow the same chain: player record, then its faction, then the id. A missing record or faction
 * yields an empty string instead of null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionAccountId2 extends PlaceholderReplacer
{
	final FactionPlaceholders2 owner;
	 
	FactionAccountId2(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}
 
	/**
	 * Player extends OfflinePlayer, so a Player argument is bound to this more specific overload
	 * at compile time. It repeats the offline logic so that both paths give the same result.
	 */
	public String lookupAccountId(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return "";
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return "";
		}
		return computeAccountId(fplayer, faction);
	}

	public String lookupAccountId(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return "";
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return "";
		}
		return computeAccountId(fplayer, faction);
	}

	/**
	 * Only the faction decides the id; the FPlayer argument is passed along but not read.
	 */
	private String computeAccountId(FPlayer fplayer, Faction faction) {
		return faction.getAccountId();
	}

	@Override
	public Object getResult(String name,OfflinePlayer player){
		return lookupAccountId(name,player);
	}
	
	@Override
	public Object getResult(String name,Player player){
		return lookupAccountId(name,player);
	}
}
