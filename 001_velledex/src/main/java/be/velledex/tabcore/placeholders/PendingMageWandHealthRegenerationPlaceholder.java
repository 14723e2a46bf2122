/*
 * Reads the health regeneration of the active wand for each mage with pending batches and returns
 * those values as strings, one per mage, in the Magic API's iteration order.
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
class PendingMageWandHealthRegenerationPlaceholder extends
		PlaceholderReplacer<String[]> {
	final MagicPlaceholder owner;

	PendingMageWandHealthRegenerationPlaceholder(MagicPlaceholder owner,
			Class classType) {
		super(classType);
		this.owner = owner;
	}

	public String[] activeWandHealthRegenerations(String placeholderName,
			OfflinePlayer player) {
		List<String> results = new ArrayList<>();
		for (Mage offlineMage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {

			// The null check on the first getActiveWand call guards the second; a wand value v
			// followed by a wandless mage gives {String.valueOf(v), ""}.
			results.add(offlineMage.getActiveWand() != null ? String
					.valueOf(offlineMage.getActiveWand()
							.getHealthRegeneration()) : "");
		}
		return ListConverter.toStringArray(results);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return activeWandHealthRegenerations(placeholderName, player);
	}
}
