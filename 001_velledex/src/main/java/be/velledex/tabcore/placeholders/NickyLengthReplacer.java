/*
 * Returns Nicky.getLength() as an Integer placeholder value; key and player are ignored, so the
 * result is one server-wide number for any player.
 */
package be.velledex.tabcore.placeholders;

import io.loyloy.nicky.Nicky;

import org.bukkit.OfflinePlayer;

class NickyLengthReplacer extends PlaceholderReplacer {

	final NickyPlaceholder owner;

	NickyLengthReplacer(NickyPlaceholder owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public Integer getLength(String key, OfflinePlayer player) {
		return Nicky.getLength();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return getLength(key, player);
	}

}
