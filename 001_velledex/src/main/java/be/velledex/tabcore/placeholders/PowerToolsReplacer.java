/*
 * Resolves essentials_powertoolsenabled to whether power tools are enabled for the player's
 * Essentials user, as a Boolean.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class PowerToolsReplacer extends OnlinePlaceholderReplacer {
	private final EssentialsPlaceholder placeholder;

	PowerToolsReplacer(EssentialsPlaceholder placeholder, @SuppressWarnings("rawtypes") Class type) {
		super(type);
		this.placeholder = placeholder;
	}

	/**
	 * getResult delegates here unchanged, and the placeholder argument plays no part.
	 */
	public Boolean isPowerToolsEnabled(String placeholder, Player player) {
		return EssentialsPlaceholder.getEssentials(this.placeholder).getUser(player).arePowerToolsEnabled();
	}

	@Override
	public Object getResult(String placeholder, Player player) {
		return isPowerToolsEnabled(placeholder, player);
	}
}
