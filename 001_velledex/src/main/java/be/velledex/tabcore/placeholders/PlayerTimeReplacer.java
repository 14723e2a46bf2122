/*
 * Resolves autorank_playertime to the time the Autorank API reports for an online player, returned
 * as an Integer.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class PlayerTimeReplacer extends OnlinePlaceholderReplacer {
	final AutorankPlaceholder placeholder;

	PlayerTimeReplacer(AutorankPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	public Integer getPlayerTime(String playername, Player player) {
		// getPlayer is called on the Player before it is handed to getTimeOfPlayer, and the key
		// name is ignored.
		return AutorankPlaceholder.getAutorank(placeholder).getAPI().getTimeOfPlayer(player.getPlayer());
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return getPlayerTime(placeholderName, player);
	}

}
