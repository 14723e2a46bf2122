/*
 * Lists the active brush key of each pending-batch mage's active wand, with an empty string for
 * mages holding no active wand, so the array has one entry per mage.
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
class PendingMageWandBrushKeyPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder owner;

	PendingMageWandBrushKeyPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public String[] activeBrushKeys(String placeholderName, OfflinePlayer player) {
		List<String> results = new ArrayList<>();
		for (Mage offlineMage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {

			// The key is added as returned, without String.valueOf, unlike the neighbouring worth
			// and regeneration placeholders.
			results.add(offlineMage.getActiveWand() != null ? offlineMage
					.getActiveWand().getActiveBrushKey() : "");
		}
		return ListConverter.toStringArray(results);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return activeBrushKeys(placeholderName, player);
	}
}
