package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Mage damage multipliers placeholders
 */
class MageDamageMultiplierPlaceholder extends PlaceholderReplacer<String[]> {

	MageDamageMultiplierPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, OfflinePlayer player) {
		// args is not read either. Each call rebuilds the list from the mages' current damage
		// multipliers, so nothing is cached between resolves.
		return getDamageMultipliers(args, player);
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
	public String[] getDamageMultipliers(String args, OfflinePlayer player) {
		// Holds one text entry per mage from getMages(), in the order returned. The output is the
		// same whichever player the placeholder is resolved for.
		List<String> multipliers = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			// String.valueOf writes Java's default number text, unrounded. An empty mage list
			// gives an empty array.
			multipliers.add(String.valueOf(mage.getDamageMultiplier()));
		}
		return ListConverter.toArray(multipliers);
	}
}
