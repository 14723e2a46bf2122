/*
 * Resolves essentials_caninteractvanished to the Boolean that Essentials reports for the player's
 * user, fetched fresh at each evaluation.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class CanInteractVanishedReplacer extends OnlinePlaceholderReplacer {
	private final EssentialsPlaceholder placeholder;

	/**
	 * Registration passes Boolean.class here, matching what canInteractVanished2 returns.
	 */
	CanInteractVanishedReplacer(EssentialsPlaceholder placeholder, @SuppressWarnings("rawtypes") Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Boolean canInteractVanished2(String placeholder, Player player) {
		return EssentialsPlaceholder.getEssentials(this.placeholder).getUser(player).canInteractVanished();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return canInteractVanished2(placeholder, player);
	}
}
