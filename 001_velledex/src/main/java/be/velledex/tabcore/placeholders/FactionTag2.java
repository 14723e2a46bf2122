/*
 * Returns the tag of the faction the player belongs to, unlike the tag replacer that uses the land
 * under the player. Each lookup overload goes from the Factions player record to its faction and
 * reads the tag. Either overload returns "" when the record or faction is missing, and getResult
 * forwards by argument type.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionTag2 extends PlaceholderReplacer
{
	final FactionPlaceholders2 owner;
	 
	FactionTag2(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}
 
	/**
	 * Player extends OfflinePlayer, so Player arguments bind to this overload; its logic mirrors
	 * the offline one.
	 */
	public String lookupTag(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return "";
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return "";
		}
		return computeTag(fplayer, faction);
	}

	public String lookupTag(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return "";
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return "";
		}
		return computeTag(fplayer, faction);
	}

	/**
	 * The tag depends only on the faction; the FPlayer argument is passed through unused.
	 */
	private String computeTag(FPlayer fplayer, Faction faction) {
		return faction.getTag();
	}

	@Override
	public Object getResult(String name,OfflinePlayer player){
		return lookupTag(name,player);
	}
	
	@Override
	public Object getResult(String name,Player player){
		return lookupTag(name,player);
	}
}
