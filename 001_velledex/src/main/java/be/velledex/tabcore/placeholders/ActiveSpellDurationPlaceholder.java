/*
 * Exposes the duration of each mage's active spell as text, in the order the Magic API yields its
 * mages. getResult delegates to getActiveSpellDurations, which fills a list with String.valueOf of
 * each duration, or "" when no wand or spell is active, and converts it via ListConverter.toArray.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellDurationPlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning placeholder instance
	 */
	final MagicPlaceholder owner;

	/**
	 * Constructor
	 */
	ActiveSpellDurationPlaceholder(MagicPlaceholder owner, Class bClass) {
		super(bClass);
		this.owner = owner;
	}

	/**
	 * Get spell duration for the active spells of mages
	 * 
	 * @return Mage spell durations
	 */
	public String[] getActiveSpellDurations(String placeholderName, OfflinePlayer player) {
		List<String> spellDurations = new ArrayList<String>();
		// The double cast through the raw type turns off generic type checking; each element still
		// has to be a Mage at runtime.
		for (Mage mage : (Collection<Mage>) (Collection) MagicPlugin.getAPI().getMages()) {
			spellDurations
					.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getDuration())
							: "");
		}
		return ListConverter.toArray(spellDurations);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return getActiveSpellDurations(placeholderName, player);
	}

}
