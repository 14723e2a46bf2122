/*
 * Returns the validity flag of each mage the Magic API lists with pending batches, packed into a
 * Boolean array for the placeholder group that owns this replacer.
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
class PendingMageValidPlaceholder extends PlaceholderReplacer<Boolean[]> {
	final MagicPlaceholder owner;

	PendingMageValidPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public Boolean[] validFlags(String placeholderName, OfflinePlayer player) {
		List<Boolean> results = new ArrayList<>();
		for (Mage offlineMage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {

			// Each mage adds exactly one flag, so the array length equals the number of pending
			// mages.
			results.add(offlineMage.isValid());
		}
		return ListConverter.toBooleanArray(results);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return validFlags(placeholderName, player);
	}
}
