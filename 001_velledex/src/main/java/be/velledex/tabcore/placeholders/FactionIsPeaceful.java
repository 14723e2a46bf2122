/*
 * Reports whether a player's own faction is peaceful. The getResult overloads route to the lookup
 * of the matching type, which resolves the FPlayer record and then its faction and, if both exist,
 * returns the faction's isPeaceful answer; otherwise it returns false.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionIsPeaceful extends PlaceholderReplacer
{
	final FactionPlaceholders2 owner;
	 
	FactionIsPeaceful(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}
 
	public Boolean lookupIsPeaceful(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return false;
		}
		return computeIsPeaceful(fplayer, faction);
	}

	/**
	 * Runs the same steps as the Player overload; Java selects it when the caller's static type is
	 * OfflinePlayer.
	 */
	public Boolean lookupIsPeaceful(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return false;
		}
		return computeIsPeaceful(fplayer, faction);
	}

	private Boolean computeIsPeaceful(FPlayer fplayer, Faction faction) {
		return faction.isPeaceful();
	}

	@Override
	public Object getResult(String name,OfflinePlayer player){
		return lookupIsPeaceful(name,player);
	}
	
	@Override
	public Object getResult(String name,Player player){
		return lookupIsPeaceful(name,player);
	}
}
