/*
 * Lists each mage's cooldown reduction as text, one array element per mage in getMages iteration
 * order; the player argument does not change the result.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Replacer over all mages
 */
class MageCooldownReductionPlaceholder extends PlaceholderReplacer<String[]> {
	final MagicPlaceholder owner;

	MageCooldownReductionPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public String[] cooldownReductions(String placeholderName,
			OfflinePlayer player) {
		List<String> results = new ArrayList<>();
		for (Mage offlineMage : MagicPlugin.getAPI().getMages()) {

			// Each value is converted with String.valueOf, so 0.25 becomes "0.25"; ListConverter
			// then turns the list into the returned array.
			results.add(String.valueOf(offlineMage.getCooldownReduction()));
		}
		return ListConverter.toStringArray(results);
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer player) {
		return cooldownReductions(placeholderName, player);
	}
}
