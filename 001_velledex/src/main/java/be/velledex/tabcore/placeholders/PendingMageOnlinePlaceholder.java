/*
 * Answers a placeholder with one Boolean per mage that the Magic API reports as having pending
 * batches, each holding that mage's isOnline value. getResult forwards to getOnlineFlags, which
 * reads the live API collection on every call, gathers the flags into a list, and passes it to
 * ListConverter for the Boolean array.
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
class PendingMageOnlinePlaceholder extends PlaceholderReplacer<Boolean[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageOnlinePlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer as the value type; the owner is only
        // stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Online flag of every mage with pending batches
     */
    public Boolean[] getOnlineFlags(String placeholderNode,
                                    OfflinePlayer player) {
        // No mage is skipped, so the list holds exactly one flag per pending mage, in the API's
        // iteration order.
        List<Boolean> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            list.add(mage.isOnline());
        }
        return ListConverter.toBooleanArray(list);
    }

    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // The identifier and player are passed through, but the flags do not depend on them.
        return getOnlineFlags(placeholderNode, player);
    }
}
