/*
 * Returns the skill points of every mage with pending batches as a string array, with getResult
 * delegating to the getter below.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the skill points of mages with pending batches.
 */
class PendingMageSkillPointsPlaceholder extends PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	/**
	 * Hands the String[] type token to the base class and keeps the plugin in outer.
	 */
	PendingMageSkillPointsPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String[] getPendingBatchSkillPoints(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> skillPoints = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// One entry is added per mage, and the Magic API is queried on every call, so the
			// values are current.
			skillPoints.add(String.valueOf(mage.getSkillPoints()));
		}
		return ListConverter.toStringArray(skillPoints);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchSkillPoints(identifier, player);
	}
}
