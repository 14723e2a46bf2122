/*
 * Collects, per request, the cast count of the spell active on each mage's wand, one string per
 * mage from the Magic API. getResult delegates to getActiveSpellCastCounts, which fills a list and
 * hands it to ListConverter.toArray. The placeholder name and player arguments do not affect the
 * outcome.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellCastCountPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellCastCountPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the active spell cast counts for the active spells of the mages
	 * 
	 * @return Mage spell cast counts
	 */
	public String[] getActiveSpellCastCounts(String placeholderName, OfflinePlayer player) {
		List<String> spellCastCounts = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// A mage with no wand or no active spell yields "", so there is one slot per mage;
			// three mages where the middle one has no wand give {"4", "", "9"}.
			spellCastCounts.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getCastCount()) : "");
		}
		return ListConverter.toArray(spellCastCounts);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellCastCounts(placeholderName, player);
	}

}
