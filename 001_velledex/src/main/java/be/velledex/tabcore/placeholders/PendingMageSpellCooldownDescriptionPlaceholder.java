/*
 * Answers a placeholder with the mage cooldown description of the active spell of each mage the
 * Magic API reports as having pending batches. getResult forwards to getCooldownDescriptions,
 * which reads the live API collection every call, collects one string per mage, and converts the
 * list through ListConverter. A mage with no wand or active spell yields an empty string.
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
class PendingMageSpellCooldownDescriptionPlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSpellCooldownDescriptionPlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Mage cooldown description of each pending mage's active spell, empty without a wand
     */
    public String[] getCooldownDescriptions(String placeholderNode,
                                            OfflinePlayer player) {
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // This reads getMageCooldownDescription, not getCooldownDescription, which the
            // cooldown text placeholder uses. The null checks run left to right, so the spell
            // getter is reached only when wand and spell are both present; otherwise "" holds the
            // mage's position.
            list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? mage.getActiveWand().getActiveSpell().getMageCooldownDescription() : "");
        }
        return ListConverter.toStringArray(list);
    }


    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // The node and player are passed on but do not change the descriptions.
        return getCooldownDescriptions(placeholderNode, player);
    }
}
