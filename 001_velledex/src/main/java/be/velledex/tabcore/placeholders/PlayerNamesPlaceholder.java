/*
 * Returns every player name the Magic API reports, as a string array. getResult forwards to
 * getPlayerNames2, which passes the API's name collection straight to ListConverter.toStringArray
 * without filtering by the requesting player.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class PlayerNamesPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder placeholder;

	PlayerNamesPlaceholder(MagicPlaceholder placeholder, Class<String[]> arrayType) {
		super(arrayType);
		this.placeholder = placeholder;
	}

	public String[] getPlayerNames2(String parameter, OfflinePlayer player) {
		// The returned collection is cast to List<String>, so the object the API returns must
		// actually be a List at runtime for the conversion to succeed.
		return ListConverter.toStringArray((List<String>) MagicPlugin.getAPI().getPlayerNames());
	}

	@Override
	public Object getResult(String parameter, OfflinePlayer player) {
		return getPlayerNames2(parameter, player);
	}
}
