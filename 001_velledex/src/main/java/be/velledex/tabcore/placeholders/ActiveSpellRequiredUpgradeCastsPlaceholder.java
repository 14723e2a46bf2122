/*
 * Collects the required upgrade casts of each mage's active spell as an array of strings.
 * getResult delegates to getActiveSpellRequiredUpgradeCasts, which walks every mage from
 * MagicPlugin.getAPI().getMages(), records String.valueOf of the value, or "" when the wand or
 * active spell is missing, and returns ListConverter.toArray of the result.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellRequiredUpgradeCastsPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellRequiredUpgradeCastsPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the required upgrade casts for the active spells of mages
	 * 
	 * @return Mage spell required upgrade casts
	 */
	public String[] getActiveSpellRequiredUpgradeCasts(String placeholderName, OfflinePlayer player) {
		List<String> spellRequiredUpgradeCasts = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			spellRequiredUpgradeCasts
					.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null
							? String.valueOf(mage.getActiveWand().getActiveSpell().getRequiredUpgradeCasts())
							: "");
		}
		return ListConverter.toArray(spellRequiredUpgradeCasts);
	}

	/**
	 * The delegate ignores placeholderName and player, so the output is the same whichever player
	 * the placeholder is resolved for.
	 */
	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellRequiredUpgradeCasts(placeholderName, player);
	}

}
