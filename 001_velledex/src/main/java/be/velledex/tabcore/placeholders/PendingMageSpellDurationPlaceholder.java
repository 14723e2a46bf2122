/*
 * Answers a placeholder with the duration of the active spell of each mage the Magic API reports
 * as having pending batches, as text. getResult forwards to getDurations, which reads the live API
 * collection on each call, gathers one string per mage, and passes the list to ListConverter.
 * Mages lacking a wand or active spell give an empty string.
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
class PendingMageSpellDurationPlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSpellDurationPlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Duration of each pending mage's active spell, empty without a wand
     */
    public String[] getDurations(String placeholderNode, OfflinePlayer player) {
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // The null checks run before any spell getter, and "" keeps a slot for mages lacking
            // either, so the list length equals the number of pending mages.
            list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getDuration()) : "");
        }
        return ListConverter.toStringArray(list);
    }

    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // The node and player are passed through without affecting the durations.
        return getDurations(placeholderNode, player);
    }
}
