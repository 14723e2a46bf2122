/*
 * Lists the hunger regeneration of every mage's active wand as strings, in mage iteration order.
 * getResult forwards to getActiveWandHungerRegenerations, which ignores its arguments, adds "" for
 * any mage with no active wand and returns the list through ListConverter.toArray.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveWandHungerRegenerationPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveWandHungerRegenerationPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the hunger regeneration value for the active wand of mages
	 * 
	 * @return Mage wand hunger regeneration value
	 */
	public String[] getActiveWandHungerRegenerations(String placeholderName, OfflinePlayer player) {
		List<String> wandRegenerationValues = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// With three mages of which only the first holds a wand, the result is {that wand's
			// value as text, "", ""}; no active spell is required.
			wandRegenerationValues
					.add(mage.getActiveWand() != null ? String.valueOf(mage.getActiveWand().getHungerRegeneration()) : "");
		}
		return ListConverter.toArray(wandRegenerationValues);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveWandHungerRegenerations(placeholderName, player);
	}

}
