/*
 * Returns the total KDR of the player's SimpleClans clan, located by UUID, as a Float, and 0 when
 * the player has no clan.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class PlayerClanTotalKdrReplacer extends PlaceholderReplacer<Float> {
	final SimpleClansPlaceholder owner;

	PlayerClanTotalKdrReplacer(SimpleClansPlaceholder owner, Class<Float> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Float getPlayerClanTotalKdr(String identifier,
			OfflinePlayer player) {
		Clan f = SimpleClans.getInstance().getClanManager()
				.getClanByPlayerUniqueId(player.getUniqueId());
		// The f suffix makes the literal a float so it boxes to the Float return type; 0 or 0d
		// would not compile.
		if (f == null)
			return 0f;
		return f.getTotalKDR();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPlayerClanTotalKdr(identifier, player);
	}
}
