/*
 * Answers a placeholder with one Boolean per mage that the Magic API reports as having pending
 * batches, each holding that mage's isQuiet value. getResult forwards to getQuietFlags, which
 * reads the live API collection on every call, collects the flags, and passes them to
 * ListConverter to build the Boolean array.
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
class PendingMageQuietPlaceholder extends PlaceholderReplacer<Boolean[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageQuietPlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object is handed to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Quiet flag of every mage with pending batches
     */
    public Boolean[] getQuietFlags(String placeholderNode,
                                   OfflinePlayer player) {
        // Every pending mage contributes one flag, so the list length equals the number of mages
        // the API returns.
        List<Boolean> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            list.add(mage.isQuiet());
        }
        return ListConverter.toBooleanArray(list);
    }

    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // The node name and player are passed on, but the flags do not depend on them.
        return getQuietFlags(placeholderNode, player);
    }
}
