/*
 * Answers a placeholder with the remaining cooldown of the active spell of each mage the Magic API
 * reports as having pending batches, as text. getResult forwards to getRemainingCooldowns, which
 * reads the live API collection on each call, so values reflect the moment of the request, and
 * passes the strings to ListConverter. Mages without a wand or active spell yield an empty string.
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
class PendingMageSpellRemainingCooldownPlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSpellRemainingCooldownPlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Remaining cooldown of each pending mage's active spell, empty without a wand
     */
    public String[] getRemainingCooldowns(String placeholderNode,
                                          OfflinePlayer player) {
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // Both null checks run before getRemainingCooldown; String.valueOf makes the value
            // text, and "" stands in for a mage lacking a wand or spell so every mage keeps a
            // slot.
            list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getRemainingCooldown()) : "");
        }
        return ListConverter.toStringArray(list);
    }

    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // The node and player are passed through but do not affect the values.
        return getRemainingCooldowns(placeholderNode, player);
    }
}
