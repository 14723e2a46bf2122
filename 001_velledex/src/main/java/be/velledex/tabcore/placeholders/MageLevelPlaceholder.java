package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Mage levels placeholders
 */
class MageLevelPlaceholder extends PlaceholderReplacer<String[]> {

	MageLevelPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, OfflinePlayer player) {
		// args and player are only passed through. getLevels reads the API again on every
		// evaluation.
		return getLevels(args, player);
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
	public String[] getLevels(String args, OfflinePlayer player) {
		// Holds one text entry per mage from getMages(), in API order. The output is the same for
		// every player.
		List<String> levels = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			// String.valueOf uses Java's default number text with no formatting applied.
			levels.add(String.valueOf(mage.getLevel()));
		}
		// Becomes the String[] this class is declared with. No mages yields an empty array rather
		// than null.
		return ListConverter.toArray(levels);
	}
}
