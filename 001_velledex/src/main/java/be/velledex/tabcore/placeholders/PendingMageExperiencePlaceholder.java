/*
 * Gathers the experience value of each mage with pending batches, converts it to text and returns
 * the array through getResult.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the experience of mages with pending batches.
 */
class PendingMageExperiencePlaceholder extends PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	/**
	 * Stores the plugin reference and gives the base class the String[] type token.
	 */
	PendingMageExperiencePlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchExperiences(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> experiences = new ArrayList<String>();
		// The Magic API is asked afresh on each call, so the array follows the current pending
		// set; an empty set gives an empty list.
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			experiences.add(String.valueOf(mage.getExperience()));
		}
		return ListConverter.toStringArray(experiences);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchExperiences(identifier, player);
	}
}
