/*
 * Finds the player's clan in SimpleClans by UUID and returns that clan's average WK as an Integer,
 * or 0 if the player is in no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanAverageWkReplacer extends PlaceholderReplacer<Integer> {
	final SimpleClansPlaceholder owner;

	PlayerClanAverageWkReplacer(SimpleClansPlaceholder owner, Class<Integer> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Integer getPlayerClanAverageWk(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// A zero fallback cannot be told apart from a clan whose real average is 0.
		if (f == null)
			return 0;
		return f.getAverageWK();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanAverageWk(identifier, player);
	}
}
