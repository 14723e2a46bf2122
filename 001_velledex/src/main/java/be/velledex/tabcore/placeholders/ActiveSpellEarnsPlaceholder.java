/*
 * Builds the earns value of every mage's active spell as an array of strings. getResult forwards
 * to getActiveSpellEarns, which loops over all mages, appends String.valueOf of the value, or ""
 * when the wand or its active spell is absent, and returns ListConverter.toArray of the list.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellEarnsPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellEarnsPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the earns for the active spells of mages
	 * 
	 * @return Mage spell earns
	 */
	public String[] getActiveSpellEarns(String placeholderName, OfflinePlayer player) {
		List<String> spellEarns = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			spellEarns.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getEarns())
					: "");
		}
		return ListConverter.toArray(spellEarns);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		// The placeholder name and player are passed through but unused, so every caller gets the
		// same array at a given moment.
		return getActiveSpellEarns(placeholderName, player);
	}

}
