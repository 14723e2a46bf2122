/*
 * Produces the power of each mage tracked by the Magic API as a string array in getMages order.
 * getResult forwards to getMagePowers, which converts each getPower value with String.valueOf and
 * passes the collected list to ListConverter.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class MagePowerPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder placeholder;

	MagePowerPlaceholder(MagicPlaceholder placeholder, Class<String[]> arrayType) {
		super(arrayType);

		this.placeholder = placeholder;
	}

	/**
	 * Every call rebuilds the list from the current mage collection. Nothing is cached between
	 * calls.
	 */
	public String[] getMagePowers(String parameter, OfflinePlayer player) {
		List<String> list = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			list.add(String.valueOf(mage.getPower()));
		}
		return ListConverter.toStringArray(list);
	}

	@Override
	public Object getResult(String parameter, OfflinePlayer player) {
		return getMagePowers(parameter, player);
	}
}
