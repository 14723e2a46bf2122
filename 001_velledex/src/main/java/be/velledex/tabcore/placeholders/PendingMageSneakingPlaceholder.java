/*
 * Answers a placeholder with one Boolean per mage that the Magic API reports as having pending
 * batches, each holding that mage's isSneaking value. getResult forwards to getSneakingFlags,
 * which reads the live API collection on each call, gathers the flags into a list, and passes it
 * to ListConverter for the Boolean array.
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
class PendingMageSneakingPlaceholder extends PlaceholderReplacer<Boolean[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSneakingPlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Sneaking flag of every mage with pending batches
     */
    public Boolean[] getSneakingFlags(String placeholderNode,
                                      OfflinePlayer player) {
        List<Boolean> list = new ArrayList<>();
        // One flag per pending mage, none skipped, in the API's iteration order.
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            list.add(mage.isSneaking());
        }
        return ListConverter.toBooleanArray(list);
    }

    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // The node and player are passed through but do not change the flags.
        return getSneakingFlags(placeholderNode, player);
    }
}
