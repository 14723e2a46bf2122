/*
 * Produces the debug levels of mages with pending batches as strings, one per mage, by querying
 * the Magic API on every call to getResult.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the debug levels of mages with pending batches.
 */
class PendingMageDebugLevelPlaceholder extends PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	/**
	 * Hands the String[] type token to the base class and keeps the plugin in outer.
	 */
	PendingMageDebugLevelPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchDebugLevels(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> debugLevels = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// The level is turned into text with String.valueOf; with no pending mages the list is
			// empty.
			debugLevels.add(String.valueOf(mage.getDebugLevel()));
		}
		return ListConverter.toStringArray(debugLevels);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchDebugLevels(identifier, player);
	}
}
