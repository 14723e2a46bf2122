/*
 * Lists the mana of each mage with pending batches as text, querying the Magic API on every call
 * and returning the array through getResult.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the mana of mages with pending batches.
 */
class PendingMageManaPlaceholder extends PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	PendingMageManaPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchManas(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> manas = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// Mana of 12.5 is stored as "12.5"; no mage is skipped, so the count matches the
			// pending set.
			manas.add(String.valueOf(mage.getMana()));
		}
		return ListConverter.toStringArray(manas);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchManas(identifier, player);
	}
}
