/*
 * Reports, for each mage with pending batches, whether it has a location, returning a Boolean
 * array rather than strings through getResult.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists whether each mage with pending batches has a location.
 */
class PendingMageHasLocationPlaceholder extends PlaceholderReplacer<Boolean[]> {

	final MagicPlaceholder outer;

	/**
	 * Unlike the string-valued placeholders, the type token here is Boolean[].
	 */
	PendingMageHasLocationPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<Boolean[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public Boolean[] getPendingBatchHasLocation(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<Boolean> hasLocations = new ArrayList<Boolean>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// The primitive boolean is autoboxed into the list, so two mages, one with a location
			// and one without, give true then false.
			hasLocations.add(mage.hasLocation());
		}
		return ListConverter.toBooleanArray(hasLocations);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchHasLocation(identifier, player);
	}
}
