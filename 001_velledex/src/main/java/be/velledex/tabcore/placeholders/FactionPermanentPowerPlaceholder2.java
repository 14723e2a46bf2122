/*
 * Resolves a placeholder to whether the faction owning the land at the player's last recorded
 * location has permanent power. The faction comes from the Board at getLastStoodAt, not from the
 * player's membership. The answer therefore follows where the player was, not which faction they
 * belong to.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionPermanentPowerPlaceholder2 extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionPermanentPowerPlaceholder2(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public Boolean resolve(String id, Player player) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// false is returned when the FPlayer or the faction at that location is missing, the same
		// answer as a faction without permanent power.
		if (fplayer == null)
			return false;
		Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
		if (faction == null)
			return false;
		return permanentPowerOf(fplayer, faction);
	}

	public Boolean resolve(String id, OfflinePlayer offlinePlayer) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(offlinePlayer);
		if (fplayer == null)
			return false;
		Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
		if (faction == null)
			return false;
		return permanentPowerOf(fplayer, faction);
	}

	private Boolean permanentPowerOf(FPlayer fplayer, Faction faction) {
		return faction.hasPermanentPower();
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
