/*
 * Produces a string array of each mage's getPower value, in getMages order, for the Magic API's
 * tracked mages. getResult delegates to getMagePowerValues, which builds the list and hands it to
 * ListConverter.toStringArray.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class MagePowerValuesPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder placeholder;

	MagePowerValuesPlaceholder(MagicPlaceholder placeholder, Class<String[]> arrayType) {
		super(arrayType);
		this.placeholder = placeholder;
	}

	public String[] getMagePowerValues(String parameter, OfflinePlayer player) {
		List<String> list = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			// This computes the same per-mage text that MagePowerPlaceholder produces. A change to
			// one of the two does not carry over to the other.
			list.add(String.valueOf(mage.getPower()));
		}
		return ListConverter.toStringArray(list);
	}

	@Override
	public Object getResult(String parameter, OfflinePlayer player) {
		return getMagePowerValues(parameter, player);
	}
}
