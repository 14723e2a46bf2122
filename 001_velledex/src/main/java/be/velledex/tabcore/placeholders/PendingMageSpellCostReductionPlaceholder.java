/*
 * Answers a placeholder with the cost reduction of the active spell of each mage the Magic API
 * reports as having pending batches, as text. getResult forwards to getCostReductions, which reads
 * the live API collection every call, collects one string per mage, and passes the list to
 * ListConverter. Mages without a wand or active spell contribute an empty string.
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
class PendingMageSpellCostReductionPlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSpellCostReductionPlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Cost reduction of each pending mage's active spell, empty without a wand
     */
    public String[] getCostReductions(String placeholderNode,
                                      OfflinePlayer player) {
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // The && stops at the first null, so getActiveSpell is not called on a missing wand;
            // String.valueOf then turns the reduction into text for the String list, and "" stands
            // in when either is absent.
            list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getCostReduction()) : "");
        }
        return ListConverter.toStringArray(list);
    }

    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // The node and player are passed on but the values do not depend on them.
        return getCostReductions(placeholderNode, player);
    }
}
