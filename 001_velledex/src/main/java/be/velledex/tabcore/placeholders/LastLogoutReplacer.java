/*
 * Resolves essentials_lastlogout to the last-logout value on the player's Essentials user, as a
 * Long.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class LastLogoutReplacer extends OnlinePlaceholderReplacer {
	private final EssentialsPlaceholder placeholder;

	LastLogoutReplacer(EssentialsPlaceholder placeholder, @SuppressWarnings("rawtypes") Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	/**
	 * The placeholder string is unused; the stored number is returned as is.
	 */
	public Long getLastLogout(String placeholder, Player player) {
		return EssentialsPlaceholder.getEssentials(this.placeholder).getUser(player).getLastLogout();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getLastLogout(placeholder, player);
	}
}
