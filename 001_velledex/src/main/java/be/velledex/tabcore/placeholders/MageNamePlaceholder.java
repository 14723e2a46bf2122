/*
 * Lists the name of every mage the Magic API returns, in iteration order. getResult forwards to
 * getMageNames, which appends each name without any null check or filtering and converts the list
 * through ListConverter.toArray; the placeholder name and player are not consulted.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

/**
 * Represents a placeholder for Magic mages
 *
 */
class MageNamePlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	MageNamePlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get the mage names on the server
	 * 
	 * @return Mage names
	 */
	public String[] getMageNames(String placeholderName, OfflinePlayer player) {
		// An empty mage collection gives a list with no entries.
		List<String> mageNames = new ArrayList<String>();
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			mageNames.add(mage.getName());
		}
		return ListConverter.toArray(mageNames);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getMageNames(placeholderName, player);
	}

}
