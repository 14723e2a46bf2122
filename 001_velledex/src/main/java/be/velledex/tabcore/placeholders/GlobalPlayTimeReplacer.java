/*
 * Resolves autorank_globalplaytime by asking the Autorank API for the global play time tied to the
 * player's UUID. Only the UUID is read, so an offline player works as well.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class GlobalPlayTimeReplacer extends PlaceholderReplacer {
	final AutorankPlaceholder placeholder;

	GlobalPlayTimeReplacer(AutorankPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	public Integer getGlobalPlayTime2(String playername, OfflinePlayer player) {
		// Relies on AutorankPlaceholder.initialize having stored the hook before the first
		// resolve.
		return AutorankPlaceholder.getAutorank(placeholder).getAPI().getGlobalPlayTime(player.getUniqueId());
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getGlobalPlayTime2(placeholderName, player);
	}

}
