/*
 * Returns the heart icon for an online player by delegating to MarriageMasterPlaceholder's static
 * getHeartIcon. That method picks the colour prefix from the player's partner state in the
 * MarriageMaster plugin.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class MarriageMasterIconPlaceholder extends OnlinePlaceholderReplacer {
	final MarriageMasterPlaceholder placeholder;

	MarriageMasterIconPlaceholder(MarriageMasterPlaceholder placeholder, Class<String> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getMarriedIcon(String parameter, Player p) {
		return MarriageMasterPlaceholder.getHeartIcon(placeholder, p);
	}

	@Override
	public Object getResult(String parameter, Player player) {
		return getMarriedIcon(parameter, player);
	}
}
