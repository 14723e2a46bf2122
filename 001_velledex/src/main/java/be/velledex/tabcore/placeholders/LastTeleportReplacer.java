/*
 * Resolves essentials_lastteleport to the last-teleport timestamp on the player's Essentials user,
 * returned as a Long.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class LastTeleportReplacer extends OnlinePlaceholderReplacer {
	private final EssentialsPlaceholder placeholder;

	LastTeleportReplacer(EssentialsPlaceholder placeholder, @SuppressWarnings("rawtypes") Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	/**
	 * Fetched through the owner at call time, so initialize must already have stored Essentials.
	 */
	public Long getLastTeleport(String placeholder, Player player) {
		return EssentialsPlaceholder.getEssentials(this.placeholder).getUser(player).getLastTeleportTimestamp();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return getLastTeleport(placeholder, player);
	}
}
