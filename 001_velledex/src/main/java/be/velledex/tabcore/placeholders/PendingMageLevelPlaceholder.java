/*
 * Returns the level of every mage with pending batches as a string array, served by getResult
 * through the getter below.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the levels of mages with pending batches.
 */
class PendingMageLevelPlaceholder extends PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	/**
	 * Hands the String[] token to the base class and keeps the plugin reference in outer.
	 */
	PendingMageLevelPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchLevels(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> experiences = new ArrayList<String>();
		// Each level is converted with String.valueOf, giving one entry per mage; with none
		// pending the list is empty.
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			experiences.add(String.valueOf(mage.getLevel()));
		}
		return ListConverter.toStringArray(experiences);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchLevels(identifier, player);
	}
}
