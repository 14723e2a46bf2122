/*
 * Returns Nicky.isTabsUsed() as a Boolean placeholder value; key and player are ignored, so the
 * answer is one server-wide flag for any player.
 */
package be.velledex.tabcore.placeholders;

import io.loyloy.nicky.Nicky;

import org.bukkit.OfflinePlayer;

class NickyTabsUsedReplacer extends PlaceholderReplacer {

	final NickyPlaceholder owner;

	NickyTabsUsedReplacer(NickyPlaceholder owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public Boolean isTabsUsed(String key, OfflinePlayer player) {
		return Nicky.isTabsUsed();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return isTabsUsed(key, player);
	}

}
