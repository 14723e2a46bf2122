/*
 * Reads the cost scale of every mage with pending batches and returns the values as strings, with
 * getResult delegating to the getter that runs the loop.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the cost scales of mages with pending batches.
 */
class PendingMageCostScalePlaceholder extends PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	/**
	 * The String[] class token goes to the base class, and the plugin reference is stored in
	 * outer.
	 */
	PendingMageCostScalePlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchCostScales(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> costScales = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// A cost scale of 2.5 is stored as "2.5".
			costScales.add(String.valueOf(mage.getCostScale()));
		}
		return ListConverter.toStringArray(costScales);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchCostScales(identifier, player);
	}
}
