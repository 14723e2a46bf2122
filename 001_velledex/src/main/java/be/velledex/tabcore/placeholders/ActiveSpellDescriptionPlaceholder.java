/*
 * Returns the extended description of the spell active on each mage's wand, one string per mage.
 * getResult calls getActiveSpellDescriptions, which does not use its placeholder name or player,
 * walks the mages from the Magic API and converts the collected list with ListConverter.toArray.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellDescriptionPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellDescriptionPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the extended description for the active spells of mages
	 * 
	 * @return Mage spell descriptions
	 */
	public String[] getActiveSpellDescriptions(String placeholderName, OfflinePlayer player) {
		List<String> spellDescriptions = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// A mage with no active wand, or a wand with no active spell, contributes "", so
			// positions in the array stay one-to-one with the mages iterated.
			spellDescriptions.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? mage.getActiveWand().getActiveSpell().getExtendedDescription()
					: "");
		}
		return ListConverter.toArray(spellDescriptions);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellDescriptions(placeholderName, player);
	}

}
