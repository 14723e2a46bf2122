/*
 * Collects every mage's cost reduction from the Magic plugin into a string array, independent of
 * which player the placeholder is resolved for.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Replacer over all mages
 */
class MageCostReductionPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder owner;

	MageCostReductionPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public String[] costReductions(String placeholderName, OfflinePlayer player) {
		// A fresh list per call means each request reflects the mages present at that moment; with
		// none, the array is empty.
		List<String> results = new ArrayList<>();
		for (Mage offlineMage : MagicPlugin.getAPI().getMages()) {

			results.add(String.valueOf(offlineMage.getCostReduction()));
		}
		return ListConverter.toStringArray(results);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return costReductions(placeholderName, player);
	}
}
