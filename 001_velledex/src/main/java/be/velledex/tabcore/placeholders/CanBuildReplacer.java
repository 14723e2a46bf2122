/*
 * Resolves essentials_canbuild to whether Essentials reports the player's user as able to build,
 * as a Boolean.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class CanBuildReplacer extends OnlinePlaceholderReplacer {
	private final EssentialsPlaceholder placeholder;

	CanBuildReplacer(EssentialsPlaceholder placeholder, @SuppressWarnings("rawtypes") Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	/**
	 * The String argument is unused; only the player selects the user record.
	 */
	public Boolean canBuild2(String placeholder, Player player) {
		return EssentialsPlaceholder.getEssentials(this.placeholder).getUser(player).canBuild();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return canBuild2(placeholder, player);
	}
}
