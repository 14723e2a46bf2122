/*
 * Answers a placeholder with the cast count of the active spell of each mage the Magic API reports
 * as having pending batches, as text. getResult forwards to getCastCounts, which reads the live
 * API collection each call and hands the strings to ListConverter; mages without a wand or active
 * spell contribute an empty string.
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
class PendingMageSpellCastCountPlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSpellCastCountPlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Cast count of each pending mage's active spell, empty without a wand
     */
    public String[] getCastCounts(String placeholderNode, OfflinePlayer player) {
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // Example: two pending mages, the first holding a wand whose active spell has cast
            // count 5, the second with no wand; the short-circuit stops at the null wand and the
            // list becomes "5" then "", keeping one slot per mage.
            list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getCastCount()) : "");
        }
        return ListConverter.toStringArray(list);
    }


    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // Neither argument affects the counts returned.
        return getCastCounts(placeholderNode, player);
    }
}
