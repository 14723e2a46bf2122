/*
 * Lists the construction multiplier of every mage the Magic plugin knows, one string per mage; the
 * output depends only on that mage collection, so it is the same for any player passed in.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Replacer over all mages
 */
class MageConstructionMultiplierPlaceholder extends
		PlaceholderReplacer<String[]> {
	final MagicPlaceholder owner;

	MageConstructionMultiplierPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public String[] constructionMultipliers(String placeholderName,
			OfflinePlayer player) {
		List<String> results = new ArrayList<>();
		for (Mage offlineMage : MagicPlugin.getAPI().getMages()) {

			// String.valueOf renders each number in Java's default form, e.g. 1.5 becomes "1.5";
			// no mages gives an empty array.
			results.add(String.valueOf(offlineMage
					.getConstructionMultiplier()));
		}
		return ListConverter.toStringArray(results);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return constructionMultipliers(placeholderName, player);
	}
}
