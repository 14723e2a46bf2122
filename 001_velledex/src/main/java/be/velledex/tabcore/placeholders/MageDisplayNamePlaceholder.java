/*
 * Collects the display name of every mage the Magic plugin tracks into a string array, one element
 * per mage; the same list comes back whatever player is passed.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the display names of all mages known to MagicPlugin.
 */
class MageDisplayNamePlaceholder extends PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	MageDisplayNamePlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getMageDisplayNames(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> displayNames = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			// String.valueOf makes a null display name the text "null" instead of a null array
			// element.
			displayNames.add(String.valueOf(mage.getDisplayName()));
		}
		// ListConverter.toStringArray builds the array from the list; with no mages it is empty.
		return ListConverter.toStringArray(displayNames);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getMageDisplayNames(identifier, player);
	}
}
