/*
 * Builds a string array with the remaining cooldown of each mage the Magic API currently tracks,
 * in the order getMages returns them. getResult forwards to getRemainingCooldowns, which turns
 * each value into text with String.valueOf and passes the list to ListConverter.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class MageCooldownPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder placeholder;

	MageCooldownPlaceholder(MagicPlaceholder placeholder, Class<String[]> arrayType) {
		super(arrayType);
		this.placeholder = placeholder;
	}

	/**
	 * The result covers every tracked mage whatever the requesting player, and an empty mage
	 * collection leaves the list empty.
	 */
	public String[] getRemainingCooldowns(String parameter, OfflinePlayer player) {
		List<String> list = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMages()) {
			list.add(String.valueOf(mage.getRemainingCooldown()));
		}
		return ListConverter.toStringArray(list);
	}

	@Override
	public Object getResult(String parameter, OfflinePlayer player) {
		return getRemainingCooldowns(parameter, player);
	}
}
