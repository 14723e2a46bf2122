/*
 * Builds one Boolean per mage that the Magic plugin reports as having pending batches, telling
 * whether that mage is cooldown-free. The mages are fetched again from the plugin API on every
 * evaluation, so the array shows the state at call time. The flags keep the collection's iteration
 * order, so they line up by index with the other pending-mage placeholders only if that order is
 * the same for each call.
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
class PendingMageCooldownFreePlaceholder extends PlaceholderReplacer<Boolean[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageCooldownFreePlaceholder(MagicPlaceholder owner, Class clazz) {
        super(clazz);
        this.owner = owner;
    }

    /**
     * Cooldown-free flag of every mage with pending batches
     */
    public Boolean[] getCooldownFreeFlags(String placeholderNode,
                                          OfflinePlayer player) {
        // A list is filled first because the number of pending mages is not known in advance. An
        // empty collection leaves it empty.
        List<Boolean> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // The flag is autoboxed into the list, so its position matches the mage's position in
            // the iteration.
            list.add(mage.isCooldownFree());
        }
        // ListConverter turns the boxed list into the Boolean[] that the generic type of this
        // class declares.
        return ListConverter.toBooleanArray(list);
    }

    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        return getCooldownFreeFlags(placeholderNode, player);
    }
}
