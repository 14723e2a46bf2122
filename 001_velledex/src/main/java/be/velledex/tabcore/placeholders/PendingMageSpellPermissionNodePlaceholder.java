/*
 * Answers a placeholder with the permission node of the active spell of each mage the Magic API
 * reports as having pending batches. getResult forwards to getPermissionNodes, which reads the
 * live API collection each call, collects one string per mage, and hands the list to
 * ListConverter. Mages without a wand or active spell give an empty string.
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
class PendingMageSpellPermissionNodePlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSpellPermissionNodePlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Permission node of each pending mage's active spell, empty without a wand
     */
    public String[] getPermissionNodes(String placeholderNode,
                                       OfflinePlayer player) {
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // The node is added as the spell returns it; a missing wand or active spell
            // short-circuits the check and adds "" so list positions still match the mage
            // iteration.
            list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? mage.getActiveWand().getActiveSpell().getPermissionNode() : "");
        }
        return ListConverter.toStringArray(list);
    }


    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // The node name and player are passed on but do not change the result.
        return getPermissionNodes(placeholderNode, player);
    }
}
