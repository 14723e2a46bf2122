package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Pending mage wand names placeholders
 */
class PendingMageWandNamePlaceholder extends PlaceholderReplacer<String[]> {

	PendingMageWandNamePlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, OfflinePlayer player) {
		// args and player are passed on, and the result is returned as Object for
		// Placeholder.toText to join with ", ".
		return getWandNames(args, player);
	}

	/**
	 * Get a placeholder output for a player
	 * 
	 * @param args
	 *            Arguments
	 * @param player
	 *            (Offline)Player
	 * @return Placeholder output
	 */
	public String[] getWandNames(String args, OfflinePlayer player) {
		// Holds one entry per mage with pending batches, in API order. The result is the same for
		// every player asking.
		List<String> names = new ArrayList<>();
		// The mages are read from the Magic API on each call. An empty pending list leaves the
		// array empty.
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// A mage without an active wand contributes an empty string. This keeps each slot
			// lined up with its pending mage.
			String title = "";
			if (mage.getActiveWand() != null) {
				// This is the name of the wand itself; no active spell is consulted.
				title = mage.getActiveWand().getName();
			}
			names.add(title);
		}
		return ListConverter.toArray(names);
	}
}
