/*
 * Supplies how many clans SimpleClans holds, as an Integer read from the clan manager on every
 * call; the identifier and player are not consulted.
 */
package be.velledex.tabcore.placeholders;

import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;

import org.bukkit.OfflinePlayer;

class ClanCountReplacer extends PlaceholderReplacer<Integer> {
	final SimpleClansPlaceholder owner;

	ClanCountReplacer(SimpleClansPlaceholder owner, Class<Integer> type) {
		super(type);
		this.owner = owner;
	}

	@SuppressWarnings("deprecation")
	public Integer getClanCount(String identifier, OfflinePlayer player) {
		// Zero when no clans exist.
		return SimpleClans.getInstance().getClanManager().getClans().size();
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getClanCount(identifier, player);
	}
}
