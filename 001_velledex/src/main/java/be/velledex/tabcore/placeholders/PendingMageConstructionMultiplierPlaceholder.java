/*
 * Returns the construction multipliers of all mages with pending batches as text: getResult
 * forwards to the getter, which queries the Magic API, formats each value and hands the list to
 * ListConverter.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the construction multipliers of mages with pending batches.
 */
class PendingMageConstructionMultiplierPlaceholder extends
		PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	PendingMageConstructionMultiplierPlaceholder(
			MagicPlaceholder placeholderPlugin, Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchConstructionMultipliers(
			String placeholderKey, OfflinePlayer offlinePlayer) {
		List<String> constructionMultipliers = new ArrayList<String>();
		// The API is queried on every call, so nothing is cached here; with no pending mages the
		// list stays empty.
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// A multiplier of 1.5 is stored as "1.5".
			constructionMultipliers.add(String.valueOf(mage
					.getConstructionMultiplier()));
		}
		return ListConverter.toStringArray(constructionMultipliers);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchConstructionMultipliers(identifier, player);
	}
}
