/*
 * Resolves autorank_localplaytime by asking the Autorank API for the local play time stored under
 * the player's UUID. An offline player is enough for this lookup.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class LocalPlayTimeReplacer extends PlaceholderReplacer {
	final AutorankPlaceholder placeholder;

	LocalPlayTimeReplacer(AutorankPlaceholder owner, Class<?> valueClass) {
		super(valueClass);
		this.placeholder = owner;
	}

	public Integer getLocalPlayTime2(String playername, OfflinePlayer player) {
		// The hook comes from AutorankPlaceholder and must already have been set by initialize.
		return AutorankPlaceholder.getAutorank(placeholder).getAPI().getLocalPlayTime(player.getUniqueId());
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getLocalPlayTime2(placeholderName, player);
	}

}
