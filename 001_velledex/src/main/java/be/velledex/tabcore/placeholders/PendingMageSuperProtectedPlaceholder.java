/*
 * Produces the superprotected flag of each mage with pending batches, one Boolean per mage, as the
 * value of a multi-value placeholder; the placeholder name and viewing player do not affect the
 * result.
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
class PendingMageSuperProtectedPlaceholder extends PlaceholderReplacer<Boolean[]> {
	final MagicPlaceholder owner;

	PendingMageSuperProtectedPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public Boolean[] superProtectedFlags(String placeholderName,
			OfflinePlayer player) {
		List<Boolean> results = new ArrayList<>();
		for (Mage offlineMage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {

			// The order follows the Magic API's collection, so position i describes the i-th mage
			// it yields.
			results.add(offlineMage.isSuperProtected());
		}
		return ListConverter.toBooleanArray(results);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return superProtectedFlags(placeholderName, player);
	}
}
