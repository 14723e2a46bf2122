/*
 * Reports whether each mage with pending batches in the Magic API is stealthed, one Boolean per
 * mage, as a single array result for the placeholder system.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Multi value placeholder
 *
 */
class PendingMageStealthPlaceholder extends PlaceholderReplacer<Boolean[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageStealthPlaceholder(MagicPlaceholder owner, Class clazz) {
        super(clazz);
        this.owner = owner;
    }

    /**
     * Stealth flag of every mage with pending batches
     */
    public Boolean[] getStealthFlags(String placeholderNode,
                                     OfflinePlayer player) {
        List<Boolean> list = new ArrayList<>();
        // No wand lookup is needed here, so each mage yields a flag and none gets a blank entry.
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            list.add(mage.isStealth());
        }
        // Placeholder.toText prints each element with String.valueOf and joins them with ", ", so
        // {true, false} shows as "true, false"; the true and false default outputs apply only to a
        // lone Boolean result, not to an array.
        return ListConverter.toBooleanArray(list);
    }

    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        return getStealthFlags(placeholderNode, player);
    }
}
