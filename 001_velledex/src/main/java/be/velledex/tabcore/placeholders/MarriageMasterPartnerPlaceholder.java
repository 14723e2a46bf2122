/*
 * Returns an online player's MarriageMaster partner name by delegating to
 * MarriageMasterPlaceholder.getPartnerName. That method yields an empty string when there is no
 * partner or the database returns null.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class MarriageMasterPartnerPlaceholder extends OnlinePlaceholderReplacer {
	final MarriageMasterPlaceholder placeholder;

	MarriageMasterPartnerPlaceholder(MarriageMasterPlaceholder placeholder, Class<String> type) {
		super(type);
		this.placeholder = placeholder;
	}

	public String getPartnerName(String parameter, Player p) {
		return MarriageMasterPlaceholder.getPartnerName(placeholder, p);
	}

	@Override
	public Object getResult(String parameter, Player player) {
		return getPartnerName(parameter, player);
	}
}
