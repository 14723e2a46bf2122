/*
 * Returns Nicky.getNickPrefix() as a String placeholder value; key and player are ignored, so the
 * same server-wide prefix text is given for any player.
 */
package be.velledex.tabcore.placeholders;

import io.loyloy.nicky.Nicky;

import org.bukkit.OfflinePlayer;

class NickyNickPrefixReplacer extends PlaceholderReplacer {

	final NickyPlaceholder owner;

	NickyNickPrefixReplacer(NickyPlaceholder owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public String getNickPrefix(String key, OfflinePlayer player) {
		return Nicky.getNickPrefix();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return getNickPrefix(key, player);
	}

}
