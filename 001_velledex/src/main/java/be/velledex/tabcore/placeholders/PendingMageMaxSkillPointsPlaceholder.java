/*
 * Builds one Boolean per mage that the Magic plugin reports as having pending batches, telling
 * whether that mage has reached its maximum skill points. The mages are fetched again on every
 * evaluation, and the flags keep the collection's iteration order, so they line up by index with
 * the other pending-mage placeholders only if that order is the same for each call.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists whether each mage with pending batches is at max skill points.
 */
class PendingMageMaxSkillPointsPlaceholder extends
		PlaceholderReplacer<Boolean[]> {

	final MagicPlaceholder outer;

	PendingMageMaxSkillPointsPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<Boolean[]> placeholderClass) {
		// The class token typed as Boolean[] matches the array that getResult returns.
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public Boolean[] getPendingBatchAtMaxSkillPoints(
			String placeholderKey, OfflinePlayer offlinePlayer) {
		// A list is filled first because the number of pending mages is not known in advance. An
		// empty collection leaves it empty.
		List<Boolean> atMaxSkillPoints = new ArrayList<Boolean>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			atMaxSkillPoints.add(mage.isAtMaxSkillPoints());
		}
		// ListConverter turns the boxed list into the Boolean[] that the generic type of this
		// class declares.
		return ListConverter.toBooleanArray(atMaxSkillPoints);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchAtMaxSkillPoints(identifier, player);
	}
}
