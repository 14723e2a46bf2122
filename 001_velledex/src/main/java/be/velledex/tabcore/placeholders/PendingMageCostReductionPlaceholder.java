/*
 * Builds a string array of cost reductions, one per mage with pending batches, and serves it as
 * the placeholder result; getResult only delegates to the getter.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the cost reductions of mages with pending batches.
 */
class PendingMageCostReductionPlaceholder extends PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	PendingMageCostReductionPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchCostReductions(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> costReductions = new ArrayList<String>();
		// Each call reads the live set of pending mages; an empty set yields an empty list for the
		// converter.
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// For example, reductions of 0.1 and 0.5 on two mages give the entries "0.1" and
			// "0.5".
			costReductions.add(String.valueOf(mage.getCostReduction()));
		}
		return ListConverter.toStringArray(costReductions);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchCostReductions(identifier, player);
	}
}
