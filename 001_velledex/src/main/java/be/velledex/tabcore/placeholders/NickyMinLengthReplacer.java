/*
 * Returns Nicky.getMinLength() as an Integer placeholder value; key and player are ignored, so the
 * result is one server-wide number shared by every player.
 */
package be.velledex.tabcore.placeholders;

import io.loyloy.nicky.Nicky;

import org.bukkit.OfflinePlayer;

class NickyMinLengthReplacer extends PlaceholderReplacer {

	final NickyPlaceholder owner;

	NickyMinLengthReplacer(NickyPlaceholder owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public Integer getMinLength(String key, OfflinePlayer player) {
		return Nicky.getMinLength();
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return getMinLength(key, player);
	}

}
