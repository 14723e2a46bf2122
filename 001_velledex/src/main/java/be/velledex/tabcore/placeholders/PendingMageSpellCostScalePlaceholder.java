/*
 * Answers a placeholder with the cost scale of the active spell of each mage the Magic API reports
 * as having pending batches, as text. getResult forwards to getCostScales, which reads the live
 * API collection each call and hands the strings to ListConverter. A mage with no wand or active
 * spell yields an empty string.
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
class PendingMageSpellCostScalePlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSpellCostScalePlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Cost scale of each pending mage's active spell, empty without a wand
     */
    public String[] getCostScales(String placeholderNode, OfflinePlayer player) {
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // Example: pending mages A with a wand but no active spell and B with both; A stops at
            // the second check and gets "", B gets String.valueOf of its cost scale.
            list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getCostScale()) : "");
        }
        return ListConverter.toStringArray(list);
    }

    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // Neither argument affects the scales returned.
        return getCostScales(placeholderNode, player);
    }
}
