/*
 * Resolves essentials_vanished to the player's vanish flag as reported by their Essentials user,
 * returned as a Boolean.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class VanishedReplacer extends OnlinePlaceholderReplacer {
	/**
	 * Read at each call because Essentials is only stored there by initialize.
	 */
	private final EssentialsPlaceholder placeholder;

	VanishedReplacer(EssentialsPlaceholder placeholder, @SuppressWarnings("rawtypes") Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Boolean isVanished2(String placeholder, Player player) {
		return EssentialsPlaceholder.getEssentials(this.placeholder).getUser(player).isVanished();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return isVanished2(placeholder, player);
	}
}
