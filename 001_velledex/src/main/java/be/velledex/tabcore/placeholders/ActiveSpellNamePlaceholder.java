package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

/**
 * Represents a placeholder for active spell names of mages
 *
 */
class ActiveSpellNamePlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellNamePlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the spell names for the active spells of mages
	 * 
	 * @return Mage active spell names
	 */
	public String[] getActiveSpellNames(String placeholderName, OfflinePlayer player) {
		// One name per mage; an empty collection of mages gives an empty array.
		List<String> spellNames = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// Wandless mages map to an empty string rather than being skipped, keeping indexes
			// aligned with the mage name list.
			spellNames.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? mage.getActiveWand().getActiveSpell().getName() : "");
		}
		return ListConverter.toArray(spellNames);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return this.getActiveSpellNames(placeholderName, player);
	}

}
