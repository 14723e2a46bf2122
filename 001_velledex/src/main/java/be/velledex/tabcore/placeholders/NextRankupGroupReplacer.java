/*
 * Resolves autorank_nextrankupgroup through the Autorank API. As an online replacer it receives a
 * Player, not an OfflinePlayer, and hands it to the API unchanged.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class NextRankupGroupReplacer extends OnlinePlaceholderReplacer {
	final AutorankPlaceholder placeholder;

	NextRankupGroupReplacer(AutorankPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	public String getNextRankupGroup2(String playername, Player player) {
		// The shared hook is read on each call, so this uses whatever initialize last stored.
		return AutorankPlaceholder.getAutorank(placeholder).getAPI().getNextRankupGroup(player);
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return getNextRankupGroup2(placeholderName, player);
	}

}
