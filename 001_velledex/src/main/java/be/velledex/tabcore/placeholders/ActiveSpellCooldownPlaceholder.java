/*
 * Reports, as text, the cooldown of the active spell of every mage the Magic API knows. getResult
 * calls getActiveSpellCooldowns, which builds a string list in mage order and converts it with
 * ListConverter.toArray, whatever the placeholder name or player.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellCooldownPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellCooldownPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the cooldown for the active spells of mages
	 * 
	 * @return Mage spell cooldowns
	 */
	public String[] getActiveSpellCooldowns(String placeholderName, OfflinePlayer player) {
		List<String> spellCooldowns = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// The wand check comes first, so getActiveSpell is never called on a null wand; a
			// missing wand or spell produces "", and otherwise String.valueOf renders the
			// cooldown.
			spellCooldowns.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getCooldown()) : "");
		}
		return ListConverter.toArray(spellCooldowns);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellCooldowns(placeholderName, player);
	}

}
