/*
 * Returns Nicky.getCharacters() as a String placeholder value; key and player are ignored, so the
 * same server-wide value is given for any player, online or offline.
 */
package be.velledex.tabcore.placeholders;

import io.loyloy.nicky.Nicky;

import org.bukkit.OfflinePlayer;

class NickyCharactersReplacer extends PlaceholderReplacer {

	final NickyPlaceholder owner;

	NickyCharactersReplacer(NickyPlaceholder owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public String getCharacters(String key, OfflinePlayer player) {
		return Nicky.getCharacters();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return getCharacters(key, player);
	}

}
