package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Mage experiences placeholders
 */
class MageExperiencePlaceholder extends PlaceholderReplacer<String[]> {

	MageExperiencePlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, OfflinePlayer player) {
		// args and player are only passed through. The mage collection is read again on each
		// evaluation, so the array grows and shrinks with it.
		return getExperiences(args, player);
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
	public String[] getExperiences(String args, OfflinePlayer player) {
		// Holds one text entry per mage from getMages(), in the order returned. The result is the
		// same whichever player asks.
		List<String> experiences = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			// String.valueOf gives Java's default number text. No mages means an empty array.
			experiences.add(String.valueOf(mage.getExperience()));
		}
		// Converted to the String[] this class is declared with. Its length always equals the
		// number of mages seen in the loop.
		return ListConverter.toArray(experiences);
	}
}
