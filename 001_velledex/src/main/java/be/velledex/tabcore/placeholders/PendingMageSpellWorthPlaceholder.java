/*
 * Collects the worth of the active spell on each pending-batch mage's active wand, one string per
 * mage in the order the Magic API yields them; a mage with no active wand contributes an empty
 * string.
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
class PendingMageSpellWorthPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder owner;

	PendingMageSpellWorthPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public String[] activeSpellWorths(String placeholderName,
			OfflinePlayer player) {
		List<String> results = new ArrayList<>();
		for (Mage offlineMage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {

			// Placeholder.toText later joins the array with ", ", so a spell worth 12 followed by
			// a wandless mage prints as "12, ".
			results.add(offlineMage.getActiveWand() != null ? String
					.valueOf(offlineMage.getActiveWand().getActiveSpell()
							.getWorth()) : "");
		}
		return ListConverter.toStringArray(results);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return activeSpellWorths(placeholderName, player);
	}
}
