/*
 * Resolves essentials_lastlogin to the last-login value stored on the player's Essentials user,
 * returned as a Long.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class LastLoginReplacer extends OnlinePlaceholderReplacer {
	private final EssentialsPlaceholder placeholder;

	LastLoginReplacer(EssentialsPlaceholder placeholder, @SuppressWarnings("rawtypes") Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	/**
	 * Unlike the jail time-left lookup, this does no clamping and no jailed-state check.
	 */
	public Long getLastLogin2(String placeholder, Player player) {
		return EssentialsPlaceholder.getEssentials(this.placeholder).getUser(player).getLastLogin();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getLastLogin2(placeholder, player);
	}
}
