/*
 * Lists the display name of each mage that the Magic plugin reports as having pending batches, in
 * the collection's iteration order. The mages are fetched again from the plugin API on every
 * evaluation, so the names show the state at call time.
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
class PendingMageDisplayNamePlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder owner;

	PendingMageDisplayNamePlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public String[] displayNames(String placeholderName, OfflinePlayer player) {
		// A list is filled first because the number of pending mages is not known in advance. An
		// empty collection leaves it empty.
		List<String> results = new ArrayList<>();
		for (Mage offlineMage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {

			// String.valueOf turns a null display name into the four-character text "null", so the
			// array never holds a null entry.
			results.add(String.valueOf(offlineMage.getDisplayName()));
		}
		// ListConverter turns the list into the String[] that the generic type of this class
		// declares.
		return ListConverter.toStringArray(results);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return displayNames(placeholderName, player);
	}
}
