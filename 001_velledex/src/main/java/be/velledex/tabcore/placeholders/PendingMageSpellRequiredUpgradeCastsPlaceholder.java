/*
 * Lists, for each mage the Magic API reports as having pending batches, the required upgrade casts
 * of the active spell on its active wand, as text. Mages without an active wand give an empty
 * string, so the array keeps one entry per mage.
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
class PendingMageSpellRequiredUpgradeCastsPlaceholder extends
		PlaceholderReplacer<String[]> {
	final MagicPlaceholder owner;

	PendingMageSpellRequiredUpgradeCastsPlaceholder(MagicPlaceholder owner,
			Class classType) {
		super(classType);
		this.owner = owner;
	}

	public String[] activeSpellUpgradeCasts(String placeholderName,
			OfflinePlayer player) {
		List<String> results = new ArrayList<>();
		for (Mage offlineMage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {

			// The empty string for a wandless mage keeps positions matched to mages; for example,
			// a mage needing 5 casts and a wandless mage give {"5", ""}.
			results.add(offlineMage.getActiveWand() != null ? String
					.valueOf(offlineMage.getActiveWand().getActiveSpell()
							.getRequiredUpgradeCasts()) : "");
		}
		return ListConverter.toStringArray(results);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return activeSpellUpgradeCasts(placeholderName, player);
	}
}
