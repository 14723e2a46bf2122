/*
 * Supplies Nicky's nickname blacklist as a String array by converting Nicky.getBlacklist() through
 * ListConverter.toArray; key and player are ignored, so each player gets the same list.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import io.loyloy.nicky.Nicky;

import org.bukkit.OfflinePlayer;

class NickyBlacklistReplacer extends PlaceholderReplacer<String[]> {

	final NickyPlaceholder owner;

	NickyBlacklistReplacer(NickyPlaceholder owner, Class returnType) {
		super(returnType);
		this.owner = owner;
	}

	public String[] getBlacklist(String key, OfflinePlayer player) {
		return ListConverter.toArray(Nicky.getBlacklist());
	}

	@Override
	public Object getResult(String key, OfflinePlayer player) {
		return getBlacklist(key, player);
	}

}
