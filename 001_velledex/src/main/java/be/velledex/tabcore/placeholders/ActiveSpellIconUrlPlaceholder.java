/*
 * Collects the icon URL of each mage's active spell, one string per mage known to the Magic API.
 * getResult calls getActiveSpellIconUrls, which adds the URL directly without String.valueOf, puts
 * "" where there is no wand or active spell, and converts the list with ListConverter.toArray.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellIconUrlPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellIconUrlPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the active spell url images for the mages
	 * 
	 * @return Mage spell image urls
	 */
	public String[] getActiveSpellIconUrls(String placeholderName, OfflinePlayer player) {
		List<String> spellIconUrls = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// With two mages, the first holding a wand with an active spell and the second holding
			// none, the result has two entries and the second is "".
			spellIconUrls.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? mage.getActiveWand().getActiveSpell().getIconURL() : "");
		}
		return ListConverter.toArray(spellIconUrls);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellIconUrls(placeholderName, player);
	}

}
