/*
 * Gathers the health regeneration of the wand each mage currently holds, one string per mage.
 * getResult calls getActiveWandHealthRegenerations, which loops over the Magic API's mages,
 * appends String.valueOf of the value, or "" for a mage without an active wand, and converts the
 * list with ListConverter.toArray.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveWandHealthRegenerationPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveWandHealthRegenerationPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the health regeneration value for the active wand of mages
	 * 
	 * @return Mage wand health regeneration value
	 */
	public String[] getActiveWandHealthRegenerations(String placeholderName, OfflinePlayer player) {
		List<String> wandRegenerationValues = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// Only the wand is null-checked here; no active spell is needed because the value is
			// read from the wand itself.
			wandRegenerationValues
					.add(mage.getActiveWand() != null ? String.valueOf(mage.getActiveWand().getHealthRegeneration()) : "");
		}
		return ListConverter.toArray(wandRegenerationValues);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveWandHealthRegenerations(placeholderName, player);
	}

}
