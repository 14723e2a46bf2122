/*
 * Builds a string array of radius multipliers, one per mage with pending batches, and returns it
 * as the placeholder result through getResult.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the radius multipliers of mages with pending batches.
 */
class PendingMageRadiusMultiplierPlaceholder extends
		PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	/**
	 * Passes the String[] type token to the base class and keeps the plugin reference.
	 */
	PendingMageRadiusMultiplierPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchRadiusMultipliers(
			String placeholderKey, OfflinePlayer offlinePlayer) {
		List<String> radiusMultipliers = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// Every pending mage adds one entry, so a multiplier of 1.25 appears as "1.25".
			radiusMultipliers
					.add(String.valueOf(mage.getRadiusMultiplier()));
		}
		return ListConverter.toStringArray(radiusMultipliers);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchRadiusMultipliers(identifier, player);
	}
}
