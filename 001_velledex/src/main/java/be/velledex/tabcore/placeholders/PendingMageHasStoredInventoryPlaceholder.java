/*
 * Returns one Boolean per mage with pending batches, telling whether that mage has a stored
 * inventory; getResult delegates to the getter, which builds the list and converts it with
 * ListConverter.toBooleanArray.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists whether each mage with pending batches has a stored inventory.
 */
class PendingMageHasStoredInventoryPlaceholder extends
		PlaceholderReplacer<Boolean[]> {

	final MagicPlaceholder outer;

	PendingMageHasStoredInventoryPlaceholder(
			MagicPlaceholder placeholderPlugin, Class<Boolean[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public Boolean[] getPendingBatchHasStoredInventory(
			String placeholderKey, OfflinePlayer offlinePlayer) {
		List<Boolean> hasStoredInventories = new ArrayList<Boolean>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// Each boolean is autoboxed, the entry order follows the API's collection, and an
			// empty collection gives an empty list.
			hasStoredInventories.add(mage.hasStoredInventory());
		}
		return ListConverter.toBooleanArray(hasStoredInventories);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchHasStoredInventory(identifier, player);
	}
}
