/*
 * Resolves autorank_primarygroup to the primary group name that the Autorank API reports for an
 * online player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class PrimaryGroupReplacer extends OnlinePlaceholderReplacer {
	final AutorankPlaceholder placeholder;

	PrimaryGroupReplacer(AutorankPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	public String getPrimaryGroup2(String playername, Player player) {
		// Goes through the shared hook, so it depends on initialize having run. The Player's
		// getPlayer result is what the API receives.
		return AutorankPlaceholder.getAutorank(placeholder).getAPI().getPrimaryGroup(player.getPlayer());
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return getPrimaryGroup2(placeholderName, player);
	}

}
