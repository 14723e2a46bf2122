/*
 * Returns the comparison tag of the player's own faction. The record comes from the Factions
 * registry and the faction from that record. Either getResult overload forwards to the lookup with
 * the same parameter type. Both lookups return an empty string when the record or faction is
 * missing, so an empty tag and "no faction" look the same to callers.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionComparisonTag2 extends PlaceholderReplacer
{
	final FactionPlaceholders2 owner;
	 
	FactionComparisonTag2(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}
 
	/**
	 * Chosen for Player arguments because Player is a subtype of OfflinePlayer. The null checks
	 * run in order, record first, because getFaction needs a record to call on.
	 */
	public String lookupComparisonTag(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return "";
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return "";
		}
		return computeComparisonTag(fplayer, faction);
	}

	public String lookupComparisonTag(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return "";
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return "";
		}
		return computeComparisonTag(fplayer, faction);
	}

	/**
	 * The value is read straight from the faction; the FPlayer parameter is unused by the
	 * computation.
	 */
	private String computeComparisonTag(FPlayer fplayer, Faction faction) {
		return faction.getComparisonTag();
	}

	@Override
	public Object getResult(String name,OfflinePlayer player){
		return lookupComparisonTag(name,player);
	}
	
	@Override
	public Object getResult(String name,Player player){
		return lookupComparisonTag(name,player);
	}
}
