/*
 * Collects the range multiplier of each mage tracked by the Magic API into a string array.
 * getResult delegates to getRangeMultipliers, which walks getMages, converts each
 * getRangeMultiplier value with String.valueOf and passes the list to ListConverter.toStringArray.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class MageRangeMultiplierPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder placeholder;

	MageRangeMultiplierPlaceholder(MagicPlaceholder placeholder, Class<String[]> arrayType) {
		super(arrayType);

		this.placeholder = placeholder;
	}

	/**
	 * The output is rebuilt on every call and covers all tracked mages, whatever the requesting
	 * player.
	 */
	public String[] getRangeMultipliers(String parameter, OfflinePlayer player) {
		List<String> list = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			list.add(String.valueOf(mage.getRangeMultiplier()));
		}
		return ListConverter.toStringArray(list);
	}

	@Override
	public Object getResult(String parameter, OfflinePlayer player) {
		return getRangeMultipliers(parameter, player);
	}
}
