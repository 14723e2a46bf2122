/*
 * Reports the worth of each mage's active spell as text, one entry per mage the Magic API returns.
 * getResult forwards to getActiveSpellWorths, which fills a list with String.valueOf of each
 * worth, or "" where no wand or active spell exists, then converts it with ListConverter.toArray.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellWorthPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellWorthPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the worth value for the active spells of mages
	 * 
	 * @return Mage spell worths
	 */
	public String[] getActiveSpellWorths(String placeholderName, OfflinePlayer player) {
		List<String> spellWorths = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// This reads the worth of the spell, not of the wand; ActiveWandWorthPlaceholder reads
			// the wand's own worth.
			spellWorths.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getWorth())
					: "");
		}
		return ListConverter.toArray(spellWorths);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellWorths(placeholderName, player);
	}

}
