/*
 * Gathers the cost scale of the active spell on each mage's wand into a string array. getResult
 * forwards to getActiveSpellCostScales, which reads every mage from the Magic API in iteration
 * order, puts "" where there is nothing to read and converts the list through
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

class ActiveSpellCostScalePlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellCostScalePlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the cost scale for the active spells of mages
	 * 
	 * @return Mage spell cost scales
	 */
	public String[] getActiveSpellCostScales(String placeholderName, OfflinePlayer player) {
		List<String> spellCostScales = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			spellCostScales.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null
					? String.valueOf(mage.getActiveWand().getActiveSpell().getCostScale()) : "");
		}
		// With no mages the loop adds nothing, so the array is built from an empty list.
		return ListConverter.toArray(spellCostScales);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellCostScales(placeholderName, player);
	}

}
