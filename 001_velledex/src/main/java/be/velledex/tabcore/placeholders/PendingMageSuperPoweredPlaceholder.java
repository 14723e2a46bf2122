/*
 * Gathers the superpowered flag of each mage with pending batches from the Magic API into one
 * Boolean array, in the API's iteration order.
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
class PendingMageSuperPoweredPlaceholder extends PlaceholderReplacer<Boolean[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSuperPoweredPlaceholder(MagicPlaceholder owner, Class clazz) {
        super(clazz);
        this.owner = owner;
    }

    /**
     * Superpowered flag of every mage with pending batches
     */
    public Boolean[] getSuperPoweredFlags(String placeholderNode,
                                          OfflinePlayer player) {
        List<Boolean> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            list.add(mage.isSuperPowered());
        }
        // The result is a Boolean[] rather than a Boolean, so Placeholder.putResults skips its
        // true/false output mapping and joins the flags as text, for example "false, true".
        return ListConverter.toBooleanArray(list);
    }

    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // Delegates with the same arguments; neither the placeholder name nor the viewer changes
        // the result.
        return getSuperPoweredFlags(placeholderNode, player);
    }
}
