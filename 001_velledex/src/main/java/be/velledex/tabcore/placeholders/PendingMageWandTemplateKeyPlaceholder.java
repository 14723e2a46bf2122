/*
 * Collects the template key of each pending-batch mage's active wand into a string array,
 * defaulting to an empty string when a mage has no active wand.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Pending wand templates placeholders
 */
class PendingMageWandTemplateKeyPlaceholder extends PlaceholderReplacer<String[]> {

	PendingMageWandTemplateKeyPlaceholder(MagicPlaceholder owner, Class clazz) {
		super(clazz);
	}

	@Override
	public Object getResult(String args, OfflinePlayer player) {
		// Delegates to getWandTemplates with the same arguments, which that method does not
		// consult.
		return getWandTemplates(args, player);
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
	public String[] getWandTemplates(String args, OfflinePlayer player) {
		List<String> templates = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// Starting from an empty string means a wandless mage still adds one entry, keeping
			// one entry per mage.
			String template = "";
			if (mage.getActiveWand() != null) {
				template = mage.getActiveWand().getTemplateKey();
			}
			templates.add(template);
		}
		return ListConverter.toArray(templates);
	}
}
