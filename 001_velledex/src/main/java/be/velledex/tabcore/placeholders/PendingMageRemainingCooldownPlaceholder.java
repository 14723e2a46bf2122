/*
 * Collects the remaining cooldown of each mage with pending batches, formats each as text and
 * returns the array through getResult.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the remaining cooldowns of mages with pending batches.
 */
class PendingMageRemainingCooldownPlaceholder extends
		PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	/**
	 * The base class gets the String[] type token, and the plugin reference goes into outer.
	 */
	PendingMageRemainingCooldownPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchRemainingCooldowns(
			String placeholderKey, OfflinePlayer offlinePlayer) {
		List<String> remainingCooldowns = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// String.valueOf formats the raw value with no unit conversion; with no pending mages
			// the list is empty.
			remainingCooldowns
					.add(String.valueOf(mage.getRemainingCooldown()));
		}
		return ListConverter.toStringArray(remainingCooldowns);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchRemainingCooldowns(identifier, player);
	}
}
