/*
 * Lists the key of the spell active on each mage's wand, one string per mage. getResult delegates
 * to getActiveSpellKeys, which walks MagicPlugin.getAPI().getMages(), keeps "" for mages that lack
 * a wand or an active spell and returns the list through ListConverter.toArray. The arguments play
 * no part in the result.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

/**
 * Placeholder for active spell key for mages
 *
 */
class ActiveSpellKeyPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellKeyPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the keys for the active spells of mages
	 * 
	 * @return Mage spells
	 */
	public String[] getActiveSpellKeys(String placeholderName, OfflinePlayer player) {
		List<String> spellDescriptions = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// getActiveWand is fetched for the null check, again for the spell check and once more
			// for the key, so the chain runs three times per mage.
			spellDescriptions
					.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? mage.getActiveWand().getActiveSpell().getKey() : "");
		}
		return ListConverter.toArray(spellDescriptions);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellKeys(placeholderName, player);
	}

}
