/*
 * Resolves the essentials_afk placeholder to a player's AFK flag, read from the Essentials user
 * record on every evaluation.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class AfkReplacer extends OnlinePlaceholderReplacer {
	/**
	 * Held instead of the Essentials instance itself, which stays null until the owner's
	 * initialize runs.
	 */
	private final EssentialsPlaceholder placeholder;

	AfkReplacer(EssentialsPlaceholder placeholder, @SuppressWarnings("rawtypes") Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Boolean isAfk2(String placeholder, Player player) {
		return EssentialsPlaceholder.getEssentials(this.placeholder).getUser(player).isAfk();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return isAfk2(placeholder, player);
	}
}
