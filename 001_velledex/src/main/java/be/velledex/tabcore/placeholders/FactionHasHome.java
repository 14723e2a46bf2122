/*
 * Reports whether the faction a player belongs to has a home set. The getResult overloads forward
 * to the lookup overload matching the argument type, which resolves the FPlayer record and its
 * faction and then asks the faction; a missing record or faction yields false, so those cases read
 * the same as a faction without a home.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionHasHome extends PlaceholderReplacer {
	final FactionPlaceholders2 owner;

	FactionHasHome(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}

	public Boolean lookupHasHome(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return false;
		}
		return computeHasHome(fplayer, faction);
	}

	public Boolean lookupHasHome(String name, org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return false;
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return false;
		}
		return computeHasHome(fplayer, faction);
	}

	private Boolean computeHasHome(FPlayer fplayer, Faction faction) {
		return faction.hasHome();
	}

	@Override
	public Object getResult(String name, OfflinePlayer player) {
		return lookupHasHome(name, player);
	}

	@Override
	public Object getResult(String name, Player player) {
		return lookupHasHome(name, player);
	}
}
