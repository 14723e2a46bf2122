/*
 * Answers a placeholder with the level description of the active spell of each mage the Magic API
 * reports as having pending batches. getResult forwards to getLevelDescriptions, which reads the
 * live API collection on each call, collects one string per mage, and passes the list to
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
class PendingMageSpellLevelDescriptionPlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSpellLevelDescriptionPlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Level description of each pending mage's active spell, empty without a wand
     */
    public String[] getLevelDescriptions(String placeholderNode,
                                         OfflinePlayer player) {
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // getActiveWand is called up to three times per mage; the short-circuit makes the
            // description getter run only when wand and spell are both present, and "" keeps every
            // mage's slot otherwise.
            list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? mage.getActiveWand().getActiveSpell().getLevelDescription() : "");
        }
        return ListConverter.toStringArray(list);
    }


    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // The node and player are passed through but do not change the descriptions.
        return getLevelDescriptions(placeholderNode, player);
    }
}
