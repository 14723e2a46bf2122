/*
 * Lists the remaining cooldown of the active spell on each mage's wand, one string per mage.
 * getResult calls getActiveSpellRemainingCooldowns, which rebuilds the list from the Magic API on
 * every call with nothing cached between calls. A missing wand or spell yields "", and the list is
 * converted through ListConverter.toArray.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellRemainingCooldownPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellRemainingCooldownPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the remaining cooldown for the active spells of the mages
	 * 
	 * @return Mage spell remaining cooldowns
	 */
	public String[] getActiveSpellRemainingCooldowns(String placeholderName, OfflinePlayer player) {
		List<String> spellRemainingCds = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// String.valueOf renders the value as text, and the empty-string branch keeps the
			// array length equal to the number of mages.
			spellRemainingCds.add(
					mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getRemainingCooldown())
							: "");
		}
		return ListConverter.toArray(spellRemainingCds);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellRemainingCooldowns(placeholderName, player);
	}

}
