/*
 * Lists the alias of the active spell on each mage's active wand, as a string array. Unlike the
 * neighbouring mage placeholders, it iterates getMagesWithPendingBatches rather than getMages.
 * getResult delegates to getActiveSpellAliases, which converts the list via ListConverter.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

class MageSpellAliasPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder placeholder;

	MageSpellAliasPlaceholder(MagicPlaceholder placeholder, Class<String[]> arrayType) {
		super(arrayType);
		this.placeholder = placeholder;
	}

	public String[] getActiveSpellAliases(String parameter, OfflinePlayer player) {
		List<String> list = new ArrayList<>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// A mage with no active wand, or whose wand has no active spell, adds an empty string
			// rather than being skipped. The null checks run left to right, so getAlias is reached
			// only when both the wand and the spell exist.
			list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null
					? mage.getActiveWand().getActiveSpell().getAlias() : "");
		}

		return ListConverter.toStringArray(list);
	}

	@Override
	public Object getResult(String parameter, OfflinePlayer player) {
		return getActiveSpellAliases(parameter, player);
	}
}
