/*
 * Returns the damage multipliers of all mages with pending batches as a string array: getResult
 * forwards straight to the getter, which loops over the Magic API's current set and converts the
 * result through ListConverter.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the damage multipliers of mages with pending batches.
 */
class PendingMageDamageMultiplierPlaceholder extends
		PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	PendingMageDamageMultiplierPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchDamageMultipliers(
			String placeholderKey, OfflinePlayer offlinePlayer) {
		List<String> damageMultipliers = new ArrayList<String>();
		// No filtering happens, so every pending mage contributes exactly one entry, in the order
		// the API's collection iterates.
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			damageMultipliers.add(String.valueOf(mage.getDamageMultiplier()));
		}
		return ListConverter.toStringArray(damageMultipliers);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchDamageMultipliers(identifier, player);
	}
}
