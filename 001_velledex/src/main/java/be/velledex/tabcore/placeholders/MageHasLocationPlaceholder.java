/*
 * Reports whether each mage known to the Magic API has a location, as a Boolean array in getMages
 * iteration order. getResult delegates to getHasLocations, which collects the flags into a list
 * and hands them to ListConverter.toBooleanArray.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class MageHasLocationPlaceholder extends PlaceholderReplacer<Boolean[]> {
	final MagicPlaceholder placeholder;

	MageHasLocationPlaceholder(MagicPlaceholder placeholder, Class<Boolean[]> arrayType) {
		super(arrayType);
		this.placeholder = placeholder;
	}

	public Boolean[] getHasLocations(String parameter, OfflinePlayer player) {
		List<Boolean> list = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			// The boolean from hasLocation is autoboxed into the list, so each mage contributes
			// one entry.
			list.add(mage.hasLocation());
		}
		return ListConverter.toBooleanArray(list);
	}

	@Override
	public Object getResult(String parameter, OfflinePlayer player) {
		return getHasLocations(parameter, player);
	}
}
