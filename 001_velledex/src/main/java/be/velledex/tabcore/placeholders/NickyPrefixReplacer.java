/*
 * Returns Nicky.getPrefix() as a String placeholder value; key and player are ignored, so the same
 * server-wide prefix is given for any player.
 */
package be.velledex.tabcore.placeholders;

import io.loyloy.nicky.Nicky;

import org.bukkit.OfflinePlayer;

class NickyPrefixReplacer extends PlaceholderReplacer {

	final NickyPlaceholder owner;

	NickyPrefixReplacer(NickyPlaceholder owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public String getPrefix(String key, OfflinePlayer player) {
		return Nicky.getPrefix();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return getPrefix(key, player);
	}

}
