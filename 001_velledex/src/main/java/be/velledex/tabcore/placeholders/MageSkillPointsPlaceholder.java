/*
 * Produces the skill points of each mage known to the Magic API as a string array in getMages
 * order. getResult forwards to getSkillPoints, which turns each getSkillPoints value into text and
 * converts the collected list through ListConverter.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class MageSkillPointsPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder placeholder;

	MageSkillPointsPlaceholder(MagicPlaceholder placeholder, Class<String[]> arrayType) {
		super(arrayType);
		this.placeholder = placeholder;
	}

	/**
	 * Each mage adds exactly one string, so the array length equals the number of mages the
	 * iteration visits.
	 */
	public String[] getSkillPoints(String parameter, OfflinePlayer player) {
		List<String> list = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			list.add(String.valueOf(mage.getSkillPoints()));
		}
		return ListConverter.toStringArray(list);
	}

	@Override
	public Object getResult(String parameter, OfflinePlayer player) {
		return getSkillPoints(parameter, player);
	}
}
