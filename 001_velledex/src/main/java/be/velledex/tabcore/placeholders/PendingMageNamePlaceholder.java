/*
 * Answers a placeholder with the names of the mages that the Magic API reports as having pending
 * batches. getResult forwards to getPendingBatchMageNames, which reads the live API collection on
 * each call, gathers one name per mage into a list, and hands that list to ListConverter to get
 * the String array.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the names of mages with pending batches.
 */
class PendingMageNamePlaceholder extends PlaceholderReplacer<String[]> {

	/**
	 * Owning MagicPlaceholder, fixed at construction.
	 */
	final MagicPlaceholder outer;

	PendingMageNamePlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	/**
	 * Neither argument changes the result, so every key and player get the same array. When no
	 * mage has pending batches, the loop adds nothing and an empty list goes to ListConverter.
	 */
	public String[] getPendingBatchMageNames(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> names = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			names.add(mage.getName());
		}
		return ListConverter.toStringArray(names);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchMageNames(identifier, player);
	}
}
