/*
 * Produces the textual cooldown description of each mage's active spell, one entry per mage in the
 * order getMages returns them. getResult forwards to getActiveSpellCooldownDescriptions, which
 * ignores its arguments and returns the list converted through ListConverter.toArray.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellCooldownDescriptionPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellCooldownDescriptionPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the cooldown description (textual) for the active spells of mages
	 * 
	 * @return Arrays containing the spell cooldown descriptions
	 */
	public String[] getActiveSpellCooldownDescriptions(String placeholderName, OfflinePlayer player) {
		List<String> spellDescriptions = new ArrayList<String>();
		// Casting through the raw Collection lets the loop compile whatever element type getMages
		// declares; an element that is not a Mage would fail with ClassCastException when it is
		// assigned to mage.
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			spellDescriptions
					.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? mage.getActiveWand().getActiveSpell().getMageCooldownDescription()
							: "");
		}
		return ListConverter.toArray(spellDescriptions);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellCooldownDescriptions(placeholderName, player);
	}

}
