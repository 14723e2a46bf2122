package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Pending mage spell keys placeholders
 */
class PendingMageWandSpellKeyPlaceholder extends PlaceholderReplacer<String[]> {

	PendingMageWandSpellKeyPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, OfflinePlayer player) {
		return getSpellKeys(args, player);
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
	public String[] getSpellKeys(String args, OfflinePlayer player) {
		// Holds one entry per mage with pending batches, in the order the API yields them. The
		// result does not depend on the player asked about.
		List<String> keys = new ArrayList<>();
		// The pending mages are fetched anew on each call. With none pending the array is empty.
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// An empty string stands for a mage with no active wand, so the array still has one
			// slot per pending mage.
			String key = "";
			if (mage.getActiveWand() != null) {
				// Only the wand is checked here, and the key is read straight from it rather than
				// from an active spell object.
				key = mage.getActiveWand().getActiveSpellKey();
			}
			keys.add(key);
		}
		// Placeholder.toText joins the keys with ", ", so an empty slot shows as a gap between
		// separators.
		return ListConverter.toArray(keys);
	}
}
