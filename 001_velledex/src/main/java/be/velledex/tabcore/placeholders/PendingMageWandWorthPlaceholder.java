/*
 * Returns the worth of each pending-batch mage's active wand as strings, one per mage in the Magic
 * API's order, with an empty string where the mage has no active wand.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Replacer over all mages with pending batches
 */
class PendingMageWandWorthPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder owner;

	PendingMageWandWorthPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public String[] activeWandWorths(String placeholderName,
			OfflinePlayer player) {
		List<String> results = new ArrayList<>();
		for (Mage offlineMage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {

			// The worth comes from the wand itself here, not from its active spell as in the
			// spell-worth placeholder; a wand worth w followed by a wandless mage gives
			// {String.valueOf(w), ""}.
			results.add(offlineMage.getActiveWand() != null ? String
					.valueOf(offlineMage.getActiveWand()
							.getWorth()) : "");
		}
		return ListConverter.toStringArray(results);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return activeWandWorths(placeholderName, player);
	}
}
