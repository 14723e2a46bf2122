/*
 * Returns the power value of every mage with pending batches as a string array, with getResult
 * delegating to the getter that loops over the Magic API's current set.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the power of mages with pending batches.
 */
class PendingMagePowerPlaceholder extends PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	PendingMagePowerPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchPowers(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> powers = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// A power of 0.75 becomes "0.75"; an empty pending set leaves the list empty.
			powers.add(String.valueOf(mage.getPower()));
		}
		return ListConverter.toStringArray(powers);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchPowers(identifier, player);
	}
}
