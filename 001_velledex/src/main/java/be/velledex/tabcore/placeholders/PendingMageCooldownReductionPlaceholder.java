/*
 * Collects the cooldown reduction of each mage the Magic API reports with pending batches,
 * converts each value to a string and returns them as an array through getResult.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the cooldown reductions of mages with pending batches.
 */
class PendingMageCooldownReductionPlaceholder extends
		PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	/**
	 * Passes the String[] type token to the base class and keeps the plugin reference in outer.
	 */
	PendingMageCooldownReductionPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchCooldownReductions(
			String placeholderKey, OfflinePlayer offlinePlayer) {
		List<String> cooldownReductions = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// One entry is added per mage in loop order, so a reduction of 0.25 shows up as
			// "0.25".
			cooldownReductions.add(String.valueOf(mage
					.getCooldownReduction()));
		}
		return ListConverter.toStringArray(cooldownReductions);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchCooldownReductions(identifier, player);
	}
}
