/*
 * Returns the worth of the wand each mage currently holds, one string per mage from the Magic API.
 * getResult delegates to getActiveWandWorths, which appends String.valueOf of the wand's worth, or
 * "" when the mage has no active wand, then converts the list with ListConverter.toArray.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveWandWorthPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveWandWorthPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the worth value for the active wand of mages
	 * 
	 * @return Mage wand worth
	 */
	public String[] getActiveWandWorths(String placeholderName, OfflinePlayer player) {
		List<String> wandWorth = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			// The wand is fetched twice, once for the null check and once for the value.
			wandWorth.add(mage.getActiveWand() != null ? String.valueOf(mage.getActiveWand().getWorth()) : "");
		}
		return ListConverter.toArray(wandWorth);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveWandWorths(placeholderName, player);
	}

}
