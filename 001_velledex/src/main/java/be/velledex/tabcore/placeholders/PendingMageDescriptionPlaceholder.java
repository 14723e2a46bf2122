/*
 * Produces the extended description of the active spell for each mage that has pending batches,
 * taken from getMagesWithPendingBatches rather than getMages. getResult calls
 * getPendingMageDescriptions, which adds the description, or "" when the wand or active spell is
 * missing, and returns the list via ListConverter.toArray.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class PendingMageDescriptionPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	PendingMageDescriptionPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the description of active spells of mages that have pending batches
	 * 
	 * @return Mage spell descriptions
	 */
	public String[] getPendingMageDescriptions(String placeholderName, OfflinePlayer player) {
		List<String> pendingMageSpellDescription = new ArrayList<String>();
		// Only mages in this narrower collection appear, so the array length follows the number of
		// mages with pending batches, not the number of all mages.
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			pendingMageSpellDescription
					.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null
							? mage.getActiveWand().getActiveSpell().getExtendedDescription()
							: "");
		}
		return ListConverter.toArray(pendingMageSpellDescription);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getPendingMageDescriptions(placeholderName, player);
	}

}
