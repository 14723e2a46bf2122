/*
 * Resolves essentials_isflyclickjump to the isFlyClickJump flag of the player's Essentials user,
 * as a Boolean.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class FlyClickJumpReplacer extends OnlinePlaceholderReplacer {
	private final EssentialsPlaceholder placeholder;

	FlyClickJumpReplacer(EssentialsPlaceholder placeholder, @SuppressWarnings("rawtypes") Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	/**
	 * Looks the user up through getEssentials on each call rather than caching it.
	 */
	public Boolean isFlyClickJump2(String placeholder, Player player) {
		return EssentialsPlaceholder.getEssentials(this.placeholder).getUser(player).isFlyClickJump();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return isFlyClickJump2(placeholder, player);
	}
}
