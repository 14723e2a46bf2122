/*
 * Looks up the player's clan by UUID in SimpleClans and returns its total deaths as an Integer, or
 * 0 when the player has no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanTotalDeathsReplacer extends PlaceholderReplacer<Integer> {
	final SimpleClansPlaceholder owner;

	PlayerClanTotalDeathsReplacer(SimpleClansPlaceholder owner,
			Class<Integer> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Integer getPlayerClanTotalDeaths(String identifier,
			OfflinePlayer player) {
		// The identifier is ignored; only the player's UUID selects the clan.
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		if (f == null)
			return 0;
		return f.getTotalDeaths();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanTotalDeaths(identifier, player);
	}
}
