/*
 * Resolves essentials_lastonlineactivity to the last-online-activity value Essentials keeps for
 * the player's user, as a Long.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class LastOnlineActivityReplacer extends OnlinePlaceholderReplacer {
	private final EssentialsPlaceholder placeholder;

	/**
	 * Registered with Long.class, matching the Long that getLastOnlineActivity2 returns to
	 * getResult.
	 */
	LastOnlineActivityReplacer(EssentialsPlaceholder placeholder, @SuppressWarnings("rawtypes") Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Long getLastOnlineActivity2(String placeholder, Player player) {
		return EssentialsPlaceholder.getEssentials(this.placeholder).getUser(player).getLastOnlineActivity();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getLastOnlineActivity2(placeholder, player);
	}
}
