package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/*
 * Lists the active spell keys of mages with pending batches.
 */
class PendingMageSpellKeyPlaceholder extends PlaceholderReplacer<String[]> {

	final MagicPlaceholder outer;

	PendingMageSpellKeyPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<String[]> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	/**
	 * Same mage order as the icon list, since both are drawn from getMagesWithPendingBatches.
	 */
	public String[] getPendingBatchActiveSpellKeys(String placeholderKey,
			OfflinePlayer offlinePlayer) {
		List<String> keys = new ArrayList<String>();
		for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
			// The empty string marks a mage with no active wand or spell. It keeps one entry per mage
			// instead of skipping, so indices stay aligned.
			keys.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null
					? (mage.getActiveWand().getActiveSpell().getKey()) : "");
		}
		return ListConverter.toStringArray(keys);
	}

	@Override
	public Object getResult(String identifier, OfflinePlayer player) {
		return getPendingBatchActiveSpellKeys(identifier, player);
	}
}
