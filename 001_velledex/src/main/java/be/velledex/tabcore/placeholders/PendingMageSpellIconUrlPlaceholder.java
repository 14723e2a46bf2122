/*
 * Answers a placeholder with the icon URL of the active spell of each mage the Magic API reports
 * as having pending batches. getResult forwards to getPendingBatchSpellIconUrls, which reads the
 * live API collection every call and passes the collected strings to ListConverter; mages without
 * a wand or active spell give an empty string.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the active spell icon URLs of mages with pending batches.
 */
class PendingMageSpellIconUrlPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning MagicPlaceholder, fixed at construction.
	 */
	final MagicPlaceholder outer;

	PendingMageSpellIconUrlPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	/**
	 * Neither argument affects the URLs returned; with no pending mages the array comes from an
	 * empty list.
	 */
	public String[] getPendingBatchSpellIconUrls(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> iconURLs = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// Both null checks come before getIconURL, so a mage lacking a wand or active spell
			// adds "" instead of reaching the getter.
			iconURLs.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? (mage.getActiveWand()
					.getActiveSpell().getIconURL()) : "");
		}
		return ListConverter.toStringArray(iconURLs);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchSpellIconUrls(identifier, player);
	}
}
