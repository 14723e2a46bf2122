/*
 * Answers a placeholder with the cooldown of the active spell of each mage the Magic API reports
 * as having pending batches, as text. getResult forwards to getSpellCooldowns, which reads the
 * live API collection on each call and passes the strings to ListConverter. A mage without a wand
 * or active spell gets an empty string.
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
class PendingMageSpellCooldownPlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSpellCooldownPlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Cooldown of each pending mage's active spell, empty without a wand
     */
    public String[] getSpellCooldowns(String placeholderNode,
                                      OfflinePlayer player) {
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // String.valueOf renders the cooldown as text so numeric and missing entries share one
            // String list; a null wand or spell short-circuits to "" and the getter is skipped.
            list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getCooldown()) : "");
        }
        return ListConverter.toStringArray(list);
    }

    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // Neither argument changes the cooldowns returned.
        return getSpellCooldowns(placeholderNode, player);
    }
}
