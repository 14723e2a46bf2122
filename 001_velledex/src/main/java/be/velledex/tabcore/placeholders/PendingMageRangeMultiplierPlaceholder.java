/*
 * Returns the range multipliers of all mages with pending batches as strings: getResult forwards
 * to the getter, which reads the Magic API's current set on each call and converts the list.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the range multipliers of mages with pending batches.
 */
class PendingMageRangeMultiplierPlaceholder extends
		PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	PendingMageRangeMultiplierPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchRangeMultipliers(
			String placeholderKey, OfflinePlayer offlinePlayer) {
		List<String> rangeMultipliers = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// Two mages with 1.5 and 3.5 give the entries "1.5" and "3.5", in loop order.
			rangeMultipliers.add(String.valueOf(mage.getRangeMultiplier()));
		}
		return ListConverter.toStringArray(rangeMultipliers);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchRangeMultipliers(identifier, player);
	}
}
