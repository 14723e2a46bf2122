/*
 * Produces the level description of every mage's active spell as strings, in mage iteration order.
 * getResult forwards to getActiveSpellLevelDescriptions, which ignores its parameters, appends
 * each description, or "" when the wand or active spell is missing, and converts the list via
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

class ActiveSpellLevelDescriptionPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellLevelDescriptionPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the level description for the active spells of mages
	 * 
	 * @return Mage spell level descriptions
	 */
	public String[] getActiveSpellLevelDescriptions(String placeholderName, OfflinePlayer player) {
		List<String> spellDescriptions = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// The wand test must come before the spell test, because && stops at a null wand and
			// getActiveSpell is then never invoked on it.
			spellDescriptions.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? mage.getActiveWand().getActiveSpell().getLevelDescription()
					: "");
		}
		return ListConverter.toArray(spellDescriptions);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellLevelDescriptions(placeholderName, player);
	}

}
