/*
 * Resolves a placeholder to the current power of the player's own faction as an Integer through
 * Faction.getPowerRounded, so rounding follows whatever rule Faction applies. getResult forwards
 * to resolve, which reaches the faction through the FPlayer.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionPowerRoundedIntPlaceholder extends PlaceholderReplacer {
	final FactionPlaceholders owner;

	FactionPowerRoundedIntPlaceholder(FactionPlaceholders owner, Class<?> clazz) {
		super(clazz);
		this.owner = owner;
	}

	public Integer resolve(String id, Player player) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
		// 0 is returned for a missing FPlayer or faction, the same as a faction whose rounded
		// power is zero.
		if (fplayer == null)
			return 0;
		Faction faction = fplayer.getFaction();
		if (faction == null)
			return 0;
		return roundedPowerIntOf(fplayer, faction);
	}

	public Integer resolve(String id, OfflinePlayer offlinePlayer) {
		FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(offlinePlayer);
		if (fplayer == null)
			return 0;
		Faction faction = fplayer.getFaction();
		if (faction == null)
			return 0;
		return roundedPowerIntOf(fplayer, faction);
	}

	/**
	 * Same body as FactionPowerRoundedPlaceholder.roundedPowerOf; both read getPowerRounded.
	 */
	private Integer roundedPowerIntOf(FPlayer fplayer, Faction faction) {
		return faction.getPowerRounded();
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
