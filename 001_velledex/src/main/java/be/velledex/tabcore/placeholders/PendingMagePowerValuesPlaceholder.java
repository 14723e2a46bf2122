/*
 * Answers a placeholder with the power of each mage that the Magic API reports as having pending
 * batches, as text. getResult forwards to getPendingBatchPowerValues, which reads the live API
 * collection each call and passes the collected strings to ListConverter.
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
class PendingMagePowerValuesPlaceholder extends PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	PendingMagePowerValuesPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	/**
	 * Neither argument changes the result; with no pending mages the array comes from an empty
	 * list.
	 */
	public String[] getPendingBatchPowerValues(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> powers = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// String.valueOf turns each power into text, so the list fits the String[] type handed
			// to the superclass.
			powers.add(String.valueOf(mage.getPower()));
		}
		return ListConverter.toStringArray(powers);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchPowerValues(identifier, player);
	}
}
