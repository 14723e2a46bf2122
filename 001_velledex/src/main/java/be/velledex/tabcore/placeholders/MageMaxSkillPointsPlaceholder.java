/*
 * Reports whether each mage known to the Magic API has reached its skill point maximum, as a
 * Boolean array. getResult forwards to getAtMaxSkillPoints, which loops over getMages, records
 * isAtMaxSkillPoints for each and converts the list with ListConverter.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class MageMaxSkillPointsPlaceholder extends PlaceholderReplacer<Boolean[]> {
	final MagicPlaceholder placeholder;

	MageMaxSkillPointsPlaceholder(MagicPlaceholder placeholder, Class<Boolean[]> arrayType) {
		super(arrayType);
		this.placeholder = placeholder;
	}

	public Boolean[] getAtMaxSkillPoints(String parameter, OfflinePlayer player) {
		List<Boolean> list = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			// Entry i belongs to the i-th mage that getMages yields, so this array lines up with
			// the other per-mage arrays only when they iterate the same collection.
			list.add(mage.isAtMaxSkillPoints());
		}
		return ListConverter.toBooleanArray(list);
	}

	@Override
	public Object getResult(String parameter, OfflinePlayer player) {
		return getAtMaxSkillPoints(parameter, player);
	}
}
