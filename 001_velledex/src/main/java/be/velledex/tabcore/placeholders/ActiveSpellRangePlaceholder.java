/*
 * Gives the range of each mage's active spell as text, in the order the mages are iterated.
 * getResult forwards to getActiveSpellRanges, which applies String.valueOf to each range, writes
 * "" when the wand or its active spell is missing, and converts the list with
 * ListConverter.toArray.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellRangePlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellRangePlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the range for the active spells on the mages
	 * 
	 * @return Array containing the ranges for the active spells
	 */
	public String[] getActiveSpellRanges(String placeholderName, OfflinePlayer player) {
		List<String> spellRanges = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// For mages A and B where only B has an active spell, the array is {"", B's range as
			// text}.
			spellRanges.add(
					mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getRange()) : "");
		}
		return ListConverter.toArray(spellRanges);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellRanges(placeholderName, player);
	}

}
