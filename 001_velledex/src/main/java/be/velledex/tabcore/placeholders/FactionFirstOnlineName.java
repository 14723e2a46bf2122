/*
 * Resolves the name of the first online player listed for the faction a given player belongs to,
 * returning an empty string whenever any step of the lookup yields nothing. Each getResult
 * overload forwards to the lookup overload of the same argument type, which finds the FPlayer
 * record and its faction and hands both to the shared helper that reads the online list.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionFirstOnlineName extends PlaceholderReplacer {
	final FactionPlaceholders2 owner;

	FactionFirstOnlineName(FactionPlaceholders2 pluginInstance, Class<?> dataType) {
		super(dataType);
		this.owner = pluginInstance;
	}

	public String lookupFirstOnlineName(String name, Player player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return "";
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return "";
		}
		return computeFirstOnlineName(fplayer, faction);
	}

	public String lookupFirstOnlineName(String name,
			org.bukkit.OfflinePlayer player) {
		FPlayer fplayer = FPlayers.i.get(player);
		if (fplayer == null) {
			return "";
		}
		Faction faction = fplayer.getFaction();
		if (faction == null) {
			return "";
		}
		return computeFirstOnlineName(fplayer, faction);
	}

	/**
	 * The checks run in this order because get(0) on an empty list would throw and getName on a
	 * null entry would fail; with online players [A, B] the result is A's name.
	 */
	private String computeFirstOnlineName(FPlayer fplayer, Faction faction) {
		if (faction.getOnlinePlayers() == null) {
			return "";
		}
		if (faction.getOnlinePlayers().size() == 0) {
			return "";
		}
		if (faction.getOnlinePlayers().get(0) == null) {
			return "";
		}
		return faction.getOnlinePlayers().get(0).getName();
	}

	@Override
	public Object getResult(String name, OfflinePlayer player) {
		return lookupFirstOnlineName(name, player);
	}

	@Override
	public Object getResult(String name, Player player) {
		return lookupFirstOnlineName(name, player);
	}
}
