/*
 * Reports whether an online player has a partner in MarriageMaster as a Boolean. It delegates to
 * MarriageMasterPlaceholder.hasPartner, which needs initialize to have stored the plugin instance
 * beforehand.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class MarriageMasterIsMarriedPlaceholder extends OnlinePlaceholderReplacer {
	final MarriageMasterPlaceholder placeholder;

	MarriageMasterIsMarriedPlaceholder(MarriageMasterPlaceholder placeholder, Class<Boolean> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public Boolean isMarriedValue(String parameter, Player p) {
		return MarriageMasterPlaceholder.hasPartner(placeholder, p);
	}

	@Override
	public Object getResult(String parameter, Player player) {
		return isMarriedValue(parameter, player);
	}
}
