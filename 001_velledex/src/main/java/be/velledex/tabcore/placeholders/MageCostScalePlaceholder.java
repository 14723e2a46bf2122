package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Mage cost scales placeholders
 */
class MageCostScalePlaceholder extends PlaceholderReplacer<String[]> {

	MageCostScalePlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, OfflinePlayer player) {
		// args has no effect on the output either; only the mages' current cost scales count.
		return getCostScales(args, player);
	}

	/**
	 * Get a placeholder output for a player
	 * 
	 * @param args
	 *            Arguments
	 * @param player
	 *            (Offline)Player
	 * @return Placeholder output
	 */
	public String[] getCostScales(String args, OfflinePlayer player) {
		// Holds one text entry per mage from getMages(), in the order they come back. The output
		// is the same whichever player asks.
		List<String> scales = new ArrayList<>();
		// An empty mage collection gives an empty list, and so an empty array.
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			// String.valueOf gives Java's default text for the number, with no rounding or
			// formatting.
			scales.add(String.valueOf(mage.getCostScale()));
		}
		return ListConverter.toArray(scales);
	}
}
