/*
 * Lists the cost reduction of each mage's active spell as strings, one per mage. getResult
 * delegates to getActiveSpellCostReductions, which loops over MagicPlugin.getAPI().getMages(),
 * appends a value or "" for each mage and returns ListConverter.toArray of the list.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellCostReductionPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellCostReductionPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the cost reduction for the active spells of mages
	 * 
	 * @return Mage spell cost reductions
	 */
	public String[] getActiveSpellCostReductions(String placeholderName, OfflinePlayer player) {
		List<String> spellCostReductions = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// && short-circuits, so a mage without a wand never reaches getActiveSpell;
			// getActiveWand is looked up again for each call rather than stored.
			spellCostReductions.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null
					? String.valueOf(mage.getActiveWand().getActiveSpell().getCostReduction()) : "");
		}
		return ListConverter.toArray(spellCostReductions);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellCostReductions(placeholderName, player);
	}

}
