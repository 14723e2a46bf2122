/*
 * Produces the mana of every mage tracked by the Magic API as a string array. getResult delegates
 * to getMageManaList, which walks getMages, writes each getMana value as text through
 * String.valueOf and passes the list to ListConverter.toStringArray.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class MagePlaceholderManaList extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder placeholder;

	MagePlaceholderManaList(MagicPlaceholder placeholder, Class<String[]> arrayType) {
		super(arrayType);

		this.placeholder = placeholder;
	}

	public String[] getMageManaList(String parameter, OfflinePlayer player) {
		List<String> list = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			// String.valueOf keeps the numeric formatting of getMana's return type. No rounding or
			// padding is applied here.
			list.add(String.valueOf(mage.getMana()));
		}
		return ListConverter.toStringArray(list);
	}

	@Override
	public Object getResult(String parameter, OfflinePlayer player) {
		return getMageManaList(parameter, player);
	}
}
