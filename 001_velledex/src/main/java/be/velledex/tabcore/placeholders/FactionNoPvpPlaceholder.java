/*
 * Resolves a placeholder to whether PvP is disabled in the territory of the player's own faction,
 * read through Faction.noPvPInTerritory. Each getResult overload delegates to the resolve overload
 * for its argument type, and the two resolve bodies are identical.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionNoPvpPlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionNoPvpPlaceholder(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public Boolean resolve(String id, Player player) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
		if (fplayer == null)
			return false;
		// The faction comes from the player's membership, not from the land the player stands on.
		Faction faction = fplayer.getFaction();
		if (faction == null)
			return false;
		return noPvpOf(fplayer, faction);
	}

	public Boolean resolve(String id, OfflinePlayer offlinePlayer) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(offlinePlayer);
		// Returns false when either lookup fails, which can't be told apart from a faction that
		// allows PvP.
		if (fplayer == null)
			return false;
		Faction faction = fplayer.getFaction();
		if (faction == null)
			return false;
		return noPvpOf(fplayer, faction);
	}

	private Boolean noPvpOf(FPlayer fplayer, Faction faction) {
		return faction.noPvPInTerritory();
	}

	@Override
	public Object getResult(String id, OfflinePlayer player) {
		return resolve(id, player);
	}

	@Override
	public Object getResult(String id, Player player) {
		return resolve(id, player);
	}
}
